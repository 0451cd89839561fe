/*
 * Holds a renderer's volume state: the mute flag, the volume level and a preset-name string. The
 * no-argument constructor leaves mute false, volume 0 and presets null; the two-argument form sets
 * only mute and volume.
 */
package com.solbetro.develop.app.screencast.entity;

/**
 * 音量内容
 */
public class RenderingControlInfo {

    private String presetNameList;
    private boolean isMute;

    private int volume;


    public RenderingControlInfo() {
    }

    public RenderingControlInfo(boolean isMute, int volume) {
        this.isMute = isMute;
        this.volume = volume;
    }

    public String getPresetNameList() {
        return presetNameList;
    }


    public int getVolume() {
        return volume;
    }


    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setPresetNameList(String presetNameList) {
        this.presetNameList = presetNameList;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

}
