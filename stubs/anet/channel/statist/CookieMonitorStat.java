// Stand-in for anet.channel (umeng push's network SDK, not served here): the record of a request
// sent without the monitored cookie.
package anet.channel.statist;

public class CookieMonitorStat {
    public final String url;
    public String cookieName;
    public String cookieText;
    public String setCookie;
    /**
     * 1 = the cookie was missing from the request.
     */
    public int missType;

    public CookieMonitorStat(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CookieMonitorStat{url='" + url + "', cookieName='" + cookieName + "', missType=" + missType + '}';
    }
}
