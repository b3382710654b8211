/*
 * Mutable holder for one list row: an int image id and two texts, which the adapters show in the
 * two name views.
 */
package com.rensarel.technocarts.gurbaninitnem.models;

public class Bani_Model {
    /**
     * Passed straight to Glide's load, which treats an int as a drawable resource id.
     */
    private int image;
    private String banitext;
    private String banitexteng;

    public Bani_Model(int image, String banitext, String banitexteng) {
        this.image = image;
        this.banitext = banitext;
         this.banitexteng=banitexteng;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getBanitext() {
        return banitext;
    }

    public void setBanitext(String banitext) {
        this.banitext = banitext;
    }

    public String getBanitexteng() {
        return banitexteng;
    }

    public void setBanitexteng(String banitexteng) {
        this.banitexteng = banitexteng;
    }
}
