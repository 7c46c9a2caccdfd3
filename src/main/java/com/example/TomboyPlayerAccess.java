/*
 * Lets code get and set a percentage carried on a player object.
 */
package com.example;

public interface TomboyPlayerAccess {
    int tomboy$getPercentage();
    void tomboy$setPercentage(int percentage);
}
