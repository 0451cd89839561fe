/*
 * Holds a channel's title and URL, set through its two setters.
 */
package app.channel;

public class ChannelInfo {
    private String title;
    private String url;

    public void setTitle(String channelTitle) {
        this.title = channelTitle;
    }


    public void setUrl(String channelurl) {
        this.url = channelurl;
    }

    
}
