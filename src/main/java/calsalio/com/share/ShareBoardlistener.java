/*
 * Called once per tap with the chosen entry, and with that entry's keyword as platform.
 */
package calsalio.com.share;

/**
 * A platform tapped on the share board
 */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, String platform);
}
