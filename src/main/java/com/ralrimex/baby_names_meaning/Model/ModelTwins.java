/*
 * Carries two entries side by side in one mutable object, each with an id, name, gender, meaning,
 * pronunciation, origin and rating, plus one shared twinType. Fields without a suffix belong to
 * the first entry and those ending in 1 to the second. The constructor fills both entries at once,
 * and the setters change single fields afterwards.
 */
package com.ralrimex.baby_names_meaning.Model;

public class ModelTwins {
    /**
     * Ids and ratings are primitive ints and can never be null, unlike the text fields below,
     * which keep whatever reference is passed, null included.
     */
    private int id, id1, rating, rating1;
    private String name, gender, meaning, pronunciation, origin,
            name1, gender1, meaning1, pronunciation1, origin1, twinType;

    /**
     * Arguments run first entry, then second entry, then twinType, and each entry takes id, name,
     * gender, meaning, pronunciation, origin, rating in that order, which differs from the field
     * declarations. Because several String arguments sit next to each other, swapping two of them,
     * say meaning and pronunciation, still compiles and silently stores each value in the other
     * field.
     */
    public ModelTwins(int id, String name, String gender, String meaning, String pronunciation, String origin, int rating, int id1, String name1, String gender1, String meaning1, String pronunciation1, String origin1, int rating1, String twinType) {
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.meaning = meaning;
        this.pronunciation = pronunciation;
        this.origin = origin;
        this.rating = rating;
        this.id1 = id1;
        this.name1 = name1;
        this.gender1 = gender1;
        this.meaning1 = meaning1;
        this.pronunciation1 = pronunciation1;
        this.origin1 = origin1;
        this.rating1 = rating1;
        this.twinType = twinType;
    }

    public String getGender() {
        return gender;
    }

    public String getGender1() {
        return gender1;
    }

    public int getId() {
        return id;
    }

    public int getId1() {
        return id1;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getMeaning1() {
        return meaning1;
    }

    public String getName() {
        return name;
    }

    public String getName1() {
        return name1;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOrigin1() {
        return origin1;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getPronunciation1() {
        return pronunciation1;
    }

    public int getRating() {
        return rating;
    }

    public int getRating1() {
        return rating1;
    }

    public String getTwinType() {
        return twinType;
    }

    /**
     * Each setter changes one field of one entry; nothing keeps the two entries in step, so
     * updating name without name1 is allowed.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGender1(String gender1) {
        this.gender1 = gender1;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setMeaning1(String meaning1) {
        this.meaning1 = meaning1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOrigin1(String origin1) {
        this.origin1 = origin1;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public void setPronunciation1(String pronunciation1) {
        this.pronunciation1 = pronunciation1;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRating1(int rating1) {
        this.rating1 = rating1;
    }

    public void setTwinType(String twinType) {
        this.twinType = twinType;
    }
}
