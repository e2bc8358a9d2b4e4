/*
 * Public static ints for one, two, three and five; none are final.
 */
package com.cynonor.meganovel.config;

public class Constants {

    public static int valueOne = 1;
    public static int valueTwo = 2;
    public static int valueThree = 3;
    public static int valueFive = 5;

}
