/*
 * Holds one frame of bytes with its characteristic identifier, an integer properties value and a
 * socket channel number. getFrames and setFrames copy the array on each call, and null passes
 * through as null.
 */
package com.huawei.devicesdk.entity;

/**
 * 数据帧
 *
 */
public class DataFrame {
    public String characterUuid = "";
    /**
     * Starts as null, unlike characterUuid, so getFrames returns null until setFrames stores an
     * array.
     */
    public byte[] frames;
    public int properties;
    public int sockectChannel;

    public String getCharacterUuid() {
        return characterUuid;
    }

    public void setCharacterUuid(String characterUuid) {
        this.characterUuid = characterUuid;
    }

    public byte[] getFrames() {
        byte[] framesClone = null;
        if (frames != null) {
            framesClone = frames.clone();
        }
        return framesClone;
    }

    public void setFrames(byte[] frames) {
        if (frames != null) {
            this.frames = frames.clone();
        } else {
            this.frames = null;
        }
    }

    public int getProperties() {
        return properties;
    }

    public void setProperties(int properties) {
        this.properties = properties;
    }

    public int getSockectChannel() {
        return sockectChannel;
    }

    public void setSockectChannel(int sockectChannel) {
        this.sockectChannel = sockectChannel;
    }
}
