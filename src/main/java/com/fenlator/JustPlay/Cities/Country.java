/*
 * Lists the countries a city may belong to; usa is the only one.
 */
package com.fenlator.JustPlay.Cities;

/**
 * The country a city belongs to.
 */
public enum Country {
    usa
}
