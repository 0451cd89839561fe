package model;

/**
 * Posted on the "error_show" tag when a torrent being played cannot be fetched, so the player
 * page shows its error state.
 */
public class ErrorShowEvent {
}
