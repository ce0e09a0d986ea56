/*
 * Holds the eight values of one name, set once by the constructor and read back through the
 * getters; there are no setters, so a changed value needs a new instance.
 */
package com.ralrimex.baby_names_meaning.Model;

/**
 * One name row as the lists show it and as the detail screen receives it.
 */
public class ModelName {
    private int id, rating, rank;
    private String name, origin, pronunciation, meaning, gender;

    /**
     * The arguments are not in field order: the ints id and rating come first, rank is seventh and
     * gender last, so a caller that swaps rank and rating still compiles.
     */
    public ModelName(int id, int rating, String name, String origin, String pronunciation, String meaning, int rank, String gender) {
        this.id = id;
        this.rating = rating;
        this.name = name;
        this.origin = origin;
        this.pronunciation = pronunciation;
        this.meaning = meaning;
        this.rank = rank;
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }

    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getMeaning() {
        return meaning;
    }

    public int getRank() {
        return rank;
    }

    public String getGender() {
        return gender;
    }
}
