/*
 * Holds one sport's key name, image name and display-name string resource, all set once and read
 * through getters.
 */
package com.fenlator.JustPlay.Cities;

public class Sport {

    private String name;
    private String imageName;
    private int displayResourceName;

    Sport (String name, String imageName, int displayResourceName){
        this.name = name;
        this.imageName = imageName;
        this.displayResourceName = displayResourceName;
    }

    
    public String getImageName() {
        return imageName;
    }
    
    public String getName() {
        return name;
    }
    
    public int getDisplayResourceName() {
        return displayResourceName;
    }
    
    /**
     * Case-insensitive, so "Basketball" also matches.
     */
    public boolean isBasketball() {
        return name.equalsIgnoreCase("basketball");
    }
}
