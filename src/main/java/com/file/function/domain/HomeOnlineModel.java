/*
 * Groups four lists of CommonVideoVo items: banner, sicence, curtoon and movie. The fields are
 * public as well as having getters and setters, so code can bypass the accessors; each list is
 * null until set.
 */
package com.file.function.domain;

import com.engine.plugin_base.CommonVideoVo;

import java.util.ArrayList;

public class HomeOnlineModel {
    /**
     * Setters store the given list by reference without copying.
     */
    public ArrayList<CommonVideoVo> banner;
    public ArrayList<CommonVideoVo> sicence;
    public ArrayList<CommonVideoVo> curtoon;
    public ArrayList<CommonVideoVo> movie;

    public ArrayList<CommonVideoVo> getBanner() {
        return banner;
    }

    public ArrayList<CommonVideoVo> getCurtoon() {
        return curtoon;
    }

    public ArrayList<CommonVideoVo> getMovie() {
        return movie;
    }

    public ArrayList<CommonVideoVo> getSicence() {
        return sicence;
    }

    public void setBanner(ArrayList<CommonVideoVo> banner) {
        this.banner = banner;
    }

    public void setCurtoon(ArrayList<CommonVideoVo> curtoon) {
        this.curtoon = curtoon;
    }

    public void setMovie(ArrayList<CommonVideoVo> movie) {
        this.movie = movie;
    }

    public void setSicence(ArrayList<CommonVideoVo> sicence) {
        this.sicence = sicence;
    }
}
