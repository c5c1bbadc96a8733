/*
 * Holds four string constants used as command names for track operations.
 */
package com.sydevex.sport.common;

public interface ISportCommand {
    String COMMAND_TRACK_LIST = "TrackList";
    String COMMAND_TRACK_TOTAL = "TrackTotal";
    String COMMAND_TRACK_DELETE = "TrackDelete";
    String COMMAND_TRACK_SAVE = "TrackSave";
}
