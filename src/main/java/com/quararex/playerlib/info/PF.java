package com.quararex.playerlib.info;

/**
 * Response of the App.MovFest.getResConfig273 request. No caller reads its content yet, so it
 * holds no fields; Gson fills nothing and ignores the body.
 */
public class PF {
}
