/*
 * Empty final class that implements Marker and adds no members.
 */
package com.file.function.view.online;

import app.adapter.Marker;

public final class OnlineEmptyListener implements Marker {

}
