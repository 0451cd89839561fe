package app.ads2;

import static org.junit.Assert.assertEquals;

import com.engine.plugin_base.CommonVideoVo;
import com.engine.plugin_base.IResEngine;
import com.file.function.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import app.quararex.com.common.room.AppDbManager;
import app.quararex.com.common.room.data.ResRuleInfo;
import fi.iki.elonen.NanoHTTPD;

/** Search from the started app: a stored rule's search page on 127.0.0.1 -> results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void storedRuleSearchesTheServedSite() throws Exception {
        NanoHTTPD site = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                String wd = session.getParms().get("wd");
                return newFixedLengthResponse(Response.Status.OK, "text/html",
                        "<html><body><div class='item'><a href='/v/1'>" + wd + " One</a></div>"
                                + "<div class='item'><a href='/v/2'>" + wd + " Two</a></div></body></html>");
            }
        };
        site.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        try {
            Activity main = StartTest.startToMainScreen();
            String base = "http://127.0.0.1:" + site.getListeningPort();
            ResRuleInfo rule = new ResRuleInfo();
            rule.setName("Local");
            rule.setEnable(true);
            rule.setRuleStr("{\"sourceName\":\"Local\",\"sourceUrl\":\"" + base + "\",\"searchUrl\":\"" + base
                    + "/search?wd=searchKey\",\"searchList\":\"class.item\",\"searchName\":\"tag.a@text\","
                    + "\"searchNoteUrl\":\"tag.a@href\",\"parserType\":\"1\"}");
            AppDbManager.getInstance(main).resRuleDao().insert(rule);

            List<CommonVideoVo> found = new ArrayList<>();
            ResEngineManager.search("Film", new IResEngine.IResponseListener() {
                @Override
                public void onResponse(CommonVideoVo vo) {
                    found.add(vo);
                }
            });
            for (int i = 0; i < 100 && found.size() < 2; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, found.size());
            assertEquals("Film One", found.get(0).getMovName());
            assertEquals(base + "/v/2", found.get(1).getNoteUrl());
        } finally {
            site.stop();
        }
    }
}
