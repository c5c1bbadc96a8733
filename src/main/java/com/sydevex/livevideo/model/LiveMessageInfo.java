/*
 * Plain holder for the details of a live room message, with public fields and a readable toString
 * for logging.
 */
package com.sydevex.livevideo.model;

public class LiveMessageInfo {
    public int version;
    public int roomId;
    public int roomStatus;
    public String roomName;
    public String roomCover;
    public String roomType;
    public String anchorId;
    public String anchorName;
    /**
     * Starts as "group_live" unless a caller assigns another value.
     */
    public String businessID = "group_live";

    @Override
    public String toString() {
        // Quotes each String field; a null field prints as 'null' inside the quotes.
        return "LiveMessageInfo{" +
                "version=" + version +
                ", roomId=" + roomId +
                ", roomStatus=" + roomStatus +
                ", roomName='" + roomName + '\'' +
                ", roomCover='" + roomCover + '\'' +
                ", roomType='" + roomType + '\'' +
                ", anchorId='" + anchorId + '\'' +
                ", anchorName='" + anchorName + '\'' +
                ", businessID='" + businessID + '\'' +
                '}';
    }
}
