/*
 * Turns a jsoup-parsed XML video feed into XmlVideoDto objects, one per <video> element found
 * anywhere under the given element. parseVideoList matches fields by tag name among all
 * descendants, so nested tags also count, and then drops adult categories unless settings allow
 * them. parseVideoDocs looks only at direct child nodes and reads their first text or CDATA node.
 * Neither method keeps state between calls.
 */
package app.parse2;

import com.file.function.MyApp2;
import com.file.function.domain.smart.XmlVideoDto;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;

/**
 * Parses the &lt;video&gt; elements of an XML feed into XmlVideoDto lists.
 * - parseVideoList: reads element text, including &lt;dl&gt;&lt;dd flag=...&gt; play groups
 * - parseVideoDocs: reads the first child node of each field
 */
public class XmlVideoParser {

    public static ArrayList<XmlVideoDto> parseVideoList(Element doc) {
        ArrayList<XmlVideoDto> result = new ArrayList<>();
        Elements videoElements = doc.getElementsByTag("video");
        for (int i = 0; i < videoElements.size(); i++) {
            // getAllElements returns the video element itself followed by every descendant, so
            // nested dl and dd tags are visited too; the video element and dd tags match no
            // branch.
            Elements children = videoElements.get(i).getAllElements();
            XmlVideoDto xmlVideoDto = new XmlVideoDto();
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < children.size(); j++) {
                Element e = children.get(j);
                if ("type".equals(e.nodeName())) {
                    xmlVideoDto.setTypeName(e.text());
                } else if ("last".equals(e.nodeName())) {
                    xmlVideoDto.setUpdateTime(e.text());
                } else if ("id".equals(e.nodeName())) {
                    // Integer.parseInt throws NumberFormatException for an empty or non-numeric
                    // id, which ends the whole parse.
                    xmlVideoDto.setVideoId(Integer.parseInt(e.text()));
                } else if ("tid".equals(e.nodeName())) {
                    xmlVideoDto.setTypeId(Integer.parseInt(e.text()));
                } else if ("name".equals(e.nodeName())) {
                    xmlVideoDto.setVideoName(e.text());
                } else if ("note".equals(e.nodeName())) {
                    xmlVideoDto.setRemark(e.text());
                } else if ("actor".equals(e.nodeName())) {
                    xmlVideoDto.setActor(e.text());
                } else if ("director".equals(e.nodeName())) {
                    xmlVideoDto.setDirector(e.text());
                } else if ("des".equals(e.nodeName())) {
                    xmlVideoDto.setDesc(e.text());
                } else if ("dl".equals(e.nodeName())) {
                    // Example: <dl><dd flag="a">u1</dd><dd flag="b">u2</dd></dl> with no
                    // whitespace between tags gives playUrl "u1$$$u2" and group flags ["a", "b"].
                    // Text nodes between dd tags count as children, so the separator test uses
                    // positions among all child nodes.
                    StringBuilder sb = new StringBuilder();
                    if (e.childNodes().size() > 0) {
                        int k = 0;
                        while (k < e.childNodes().size()) {
                            Node node = e.childNodes().get(k);
                            if (node != null && node.nodeName().equals("dd")) {
                                list.add(node.attr("flag") + "");
                                // Re-parsing the dd markup as HTML and taking its text strips tags
                                // and decodes entities inside the group.
                                sb.append(Jsoup.parse(node.toString()).text());
                                if (k != e.childNodes().size() - 1) {
                                    sb.append("$$$");
                                }
                            }
                            k++;
                        }
                    } else {
                        // With no child nodes, getAllElements holds just the dl element, and its
                        // first attribute's value, if there is one, becomes the only group flag.
                        Element first = e.getAllElements().get(0);
                        xmlVideoDto.setPlayUrl(first.text());
                        if (first.attributes() != null && first.attributes().size() > 0) {
                            list.add(first.attributes().asList().get(0).getValue());
                        }
                    }
                    xmlVideoDto.setPlayUrl(sb.toString());
                    // The same list collects flags from every dl in this video, since it is
                    // created once per video.
                    xmlVideoDto.setGroupFlag(list);
                } else if ("pic".equals(e.nodeName())) {
                    xmlVideoDto.setPicUrl(e.text());
                } else if ("area".equals(e.nodeName())) {
                    xmlVideoDto.setArea(e.text());
                } else if ("year".equals(e.nodeName())) {
                    xmlVideoDto.setYear(e.text());
                }
            }
            // Adult categories are skipped unless the app allows all categories
            if (MyApp2.settings.showAllCategories() || !(xmlVideoDto.getTypeName().contains("伦理") || xmlVideoDto.getTypeName().contains("写真") || xmlVideoDto.getTypeName().contains("福利") || xmlVideoDto.getTypeName().contains("美女") || xmlVideoDto.getTypeName().contains("论理") || xmlVideoDto.getTypeName().contains("理论"))) {
                result.add(xmlVideoDto);
            }
        }
        return result;
    }

    // Videos are only read when the document has a <class> or <list> element
    public static List<XmlVideoDto> parseVideoDocs(Element doc) throws Exception {
        List<Element> elements;
        List<XmlVideoDto> result = new ArrayList<>();
        Elements videoElements = doc.getElementsByTag("video");
        Elements classElements = doc.getElementsByTag("class");
        if (classElements.size() == 0) {
            classElements = doc.getElementsByTag("list");
        }

        if (classElements.size() > 0) {
            if ((elements = classElements.get(0).getAllElements()) != null && elements.size() > 0) {
                for (int j = 0; j < elements.size(); j++) {
                    elements.get(j).getAllElements();
                }
            }

            for (Element videoElement : videoElements) {
                List<Node> subNodes = videoElement.childNodes();
                XmlVideoDto xmlVideoDto = new XmlVideoDto();
                for (int j = 0; j < subNodes.size(); j++) {
                    Node e = subNodes.get(j);
                    if ("type".equals(e.nodeName())) {
                        // jsoup leaf nodes answer attr with their own node-name key, so
                        // attr("#text") reads a text node's content; the value is empty when the
                        // first child is a different kind of node.
                        xmlVideoDto.setTypeName(e.childNode(0).attr("#text"));
                    } else if ("last".equals(e.nodeName())) {
                        xmlVideoDto.setUpdateTime(e.childNode(0).attr("#text"));
                    } else if ("id".equals(e.nodeName())) {
                        // attributes().get reads the same stored text. childNode(0) throws
                        // IndexOutOfBoundsException when the tag is empty, and parseInt throws on
                        // non-numeric text.
                        xmlVideoDto.setVideoId(Integer.parseInt(e.childNode(0).attributes().get("#text")));
                    } else if ("tid".equals(e.nodeName())) {
                        xmlVideoDto.setTypeId(Integer.parseInt(e.childNode(0).attributes().get("#text")));
                    } else if ("name".equals(e.nodeName())) {
                        // Name and note are read only from a CDATA first child; plain text there
                        // yields an empty string.
                        xmlVideoDto.setVideoName(e.childNode(0).attr("#cdata"));
                    } else if ("note".equals(e.nodeName())) {
                        xmlVideoDto.setRemark(e.childNode(0).attr("#cdata"));
                    }
                }
                // Unlike parseVideoList, no category filter is applied here, and tags other than
                // the six above are not read.
                result.add(xmlVideoDto);
            }
        }
        return result;
    }

}
