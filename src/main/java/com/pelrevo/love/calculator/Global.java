/*
 * Holds, in the app's one Application object, what the start screen hands to the result screen:
 * two names, two detail texts, the chosen category key and two photos. Pelrevo_Start_activity
 * fills it through the setters and the result screen reads it back through the getters, so values
 * must be set before the result screen opens. Nothing is saved to storage: every field is null
 * until set and lasts only as long as the process.
 */
package com.pelrevo.love.calculator;

import android.app.Application;
import android.graphics.Bitmap;

public class Global extends Application {

    //What the start screen hands to the result screen
    private String yourname, partnername, appcategory;
    private String yourdob, partnerdob, horo_category, horo_category1;
    /**
     * The first is your photo and the second your partner's; the start screen sets each as soon as
     * a pick returns, so either may still be null when a category is tapped.
     */
    private Bitmap finalImage, finalImage1;

    public String get_yourname() {
        return yourname;
    }

    public void set_yourname(String yourname) {
        this.yourname = yourname;
    }

    public String get_partnername() {
        return partnername;
    }

    public void set_partnername(String partnername) {
        this.partnername = partnername;
    }

    public String get_appcategory() {
        return appcategory;
    }

    public void set_appcategory(String appcategory) {
        this.appcategory = appcategory;
    }

    public String get_yourdob() {
        return yourdob;
    }

    public void set_yourdob(String yourdob) {
        this.yourdob = yourdob;
    }

    public String get_partnerdob() {
        return partnerdob;
    }

    public void set_partnerdob(String partnerdob) {
        this.partnerdob = partnerdob;
    }

    public String gethoro_category() {
        return horo_category;
    }

    public void sethoro_category(String horo_category) {
        this.horo_category = horo_category;
    }

    public String gethoro_category1() {
        return horo_category1;
    }

    public void sethoro_category1(String horo_category1) {
        this.horo_category1 = horo_category1;
    }

    public Bitmap getfinalImage() {
        return finalImage;
    }

    public void setfinalImage(Bitmap finalImage) {
        this.finalImage = finalImage;
    }

    public Bitmap getfinalImage1() {
        return finalImage1;
    }

    public void setfinalImage1(Bitmap finalImage1) {
        this.finalImage1 = finalImage1;
    }
}
