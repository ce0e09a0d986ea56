/*
 * Carries one year's figures for a name as a small mutable value; the constructor sets all four
 * fields together and setters can overwrite any of them later.
 */
package com.ralrimex.baby_names_meaning.Model;

public class ModelPopularity {
    /**
     * Fields have no access modifier, so other classes in this package can read and write them
     * directly without the getters and setters.
     */
    int year;
    int births;
    int rank;
    String gender;

    public ModelPopularity(int year, int births, int rank, String gender) {
        this.year = year;
        this.births = births;
        this.rank = rank;
        this.gender = gender;
    }

    public int getBirths() {
        return births;
    }

    public String getGender() {
        return gender;
    }

    public int getRank() {
        return rank;
    }

    public int getYear() {
        return year;
    }


    public void setBirths(int births) {
        this.births = births;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
