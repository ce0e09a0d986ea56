/*
 * Holds one flat, mutable record whose private fields are filled through setters and read back
 * through getters, with no logic in between. Field names carry the prefixes b_, o_, t_, tw_ and
 * l_, and several t_ fields come in pairs ending in 1 and 2, so one instance can carry values for
 * two linked entries at once. Nothing ties fields together: setting one never changes another, and
 * any field may be left unset.
 */
package com.ralrimex.baby_names_meaning.Model;

public class DataBaseModel {
    /**
     * Text fields start as null and stay null until their setter runs, so any of their getters can
     * return null on a partly filled instance. b_popularity is text even though
     * b_decade_popularity below is an int, so sorting on it as stored puts "10" before "9".
     */
    private String b_name, b_pronunciation, b_gender, b_Meaning, o_origin_name, o_last_update, t_gender1,
            t_pronunciation1, t_name1, t_gender2, t_pronunciation2, t_name2, t_Meaning1, t_Meaning2,
            tw_type, t_twinType, b_popularity, t_originName1, t_originName2, t_country, l_gender,
            l_notes, l_list_name;
    /**
     * Numeric fields are primitive ints that start at 0, so a getter returning 0 cannot tell an
     * unset field from one set to 0. The pairs ending in 1 and 2, such as t_id1 and t_id2 or
     * t_rating1 and t_rating2, are separate fields with no link kept between them.
     */
    private int t_id, b_id, o_id, l_id, b_assigned_id, tw_assigned_name_id1, tw_assigned_name_id2,
            t_assigned_name_id, o_assigned_id, l_assigned_name_id, t_id1, t_id2,
            t_assigned_id1, t_assigned_id2, t_rank, t_year, tw_rank, t_birth, b_rating, t_total_birth,
            b_assigned_origin_id, t_rating1, t_rating2, b_decade_popularity;

    /**
     * The empty constructor leaves every field at its default, so an instance is built up step by
     * step through the setters; no constructor fills fields in one call.
     */
    public DataBaseModel(){

    }

    /**
     * Getters return the stored reference or value as is, with no defaulting or formatting.
     * Accessor names follow the field's casing, so this is getB_Meaning with a capital M, unlike
     * getB_name.
     */
    public String getB_Meaning() {
        return b_Meaning;
    }

    public int getB_assigned_id() {
        return b_assigned_id;
    }

    public int getB_assigned_origin_id() {
        return b_assigned_origin_id;
    }

    public int getB_decade_popularity() {
        return b_decade_popularity;
    }

    public String getB_gender() {
        return b_gender;
    }

    public int getB_id() {
        return b_id;
    }

    public String getB_name() {
        return b_name;
    }

    /**
     * Returned as a String, so a caller needing a number must parse it and handle null or
     * non-numeric text itself.
     */
    public String getB_popularity() {
        return b_popularity;
    }

    public String getB_pronunciation() {
        return b_pronunciation;
    }

    public int getB_rating() {
        return b_rating;
    }

    public int getL_assigned_name_id() {
        return l_assigned_name_id;
    }

    public String getL_gender() {
        return l_gender;
    }

    public int getL_id() {
        return l_id;
    }

    public String getL_list_name() {
        return l_list_name;
    }

    public String getL_notes() {
        return l_notes;
    }

    public int getO_assigned_id() {
        return o_assigned_id;
    }

    public int getO_id() {
        return o_id;
    }

    public String getO_last_update() {
        return o_last_update;
    }

    public String getO_origin_name() {
        return o_origin_name;
    }

    public String getT_Meaning1() {
        return t_Meaning1;
    }

    public String getT_Meaning2() {
        return t_Meaning2;
    }

    public int getT_assigned_id1() {
        return t_assigned_id1;
    }

    public int getT_assigned_id2() {
        return t_assigned_id2;
    }

    public int getT_assigned_name_id() {
        return t_assigned_name_id;
    }

    /**
     * Independent of getT_total_birth: neither is computed from the other, so each holds only what
     * its own setter last stored.
     */
    public int getT_birth() {
        return t_birth;
    }

    public String getT_country() {
        return t_country;
    }

    public String getT_gender1() {
        return t_gender1;
    }

    public String getT_gender2() {
        return t_gender2;
    }

    public int getT_id() {
        return t_id;
    }

    public int getT_id1() {
        return t_id1;
    }

    public int getT_id2() {
        return t_id2;
    }

    public String getT_name1() {
        return t_name1;
    }

    public String getT_name2() {
        return t_name2;
    }

    public String getT_originName1() {
        return t_originName1;
    }

    public String getT_originName2() {
        return t_originName2;
    }

    public String getT_pronunciation1() {
        return t_pronunciation1;
    }

    public String getT_pronunciation2() {
        return t_pronunciation2;
    }

    public int getT_rank() {
        return t_rank;
    }

    public int getT_rating1() {
        return t_rating1;
    }

    public int getT_rating2() {
        return t_rating2;
    }

    public int getT_total_birth() {
        return t_total_birth;
    }

    /**
     * Separate from getTw_type below; the two text fields are stored independently, and setting
     * one leaves the other unchanged.
     */
    public String getT_twinType() {
        return t_twinType;
    }

    public int getT_year() {
        return t_year;
    }

    public int getTw_assigned_name_id1() {
        return tw_assigned_name_id1;
    }

    public int getTw_assigned_name_id2() {
        return tw_assigned_name_id2;
    }

    public int getTw_rank() {
        return tw_rank;
    }

    public String getTw_type() {
        return tw_type;
    }

    /**
     * Setters store the argument directly with no validation, trimming or null check, so passing
     * null clears a text field and any int, negative ones included, is accepted.
     */
    public void setB_Meaning(String b_Meaning) {
        this.b_Meaning = b_Meaning;
    }

    public void setB_assigned_id(int b_assigned_id) {
        this.b_assigned_id = b_assigned_id;
    }

    public void setB_assigned_origin_id(int b_assigned_origin_id) {
        this.b_assigned_origin_id = b_assigned_origin_id;
    }

    public void setB_decade_popularity(int b_decade_popularity) {
        this.b_decade_popularity = b_decade_popularity;
    }

    public void setB_gender(String b_gender) {
        this.b_gender = b_gender;
    }

    /**
     * Id setters only store the number; nothing here checks it against related ids such as
     * b_assigned_id or b_assigned_origin_id, so keeping them consistent is up to the caller.
     */
    public void setB_id(int b_id) {
        this.b_id = b_id;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
    }

    public void setB_popularity(String b_popularity) {
        this.b_popularity = b_popularity;
    }

    public void setB_pronunciation(String b_pronunciation) {
        this.b_pronunciation = b_pronunciation;
    }

    public void setB_rating(int b_rating) {
        this.b_rating = b_rating;
    }

    public void setL_assigned_name_id(int l_assigned_name_id) {
        this.l_assigned_name_id = l_assigned_name_id;
    }

    public void setL_gender(String l_gender) {
        this.l_gender = l_gender;
    }

    public void setL_id(int l_id) {
        this.l_id = l_id;
    }

    public void setL_list_name(String l_list_name) {
        this.l_list_name = l_list_name;
    }

    public void setL_notes(String l_notes) {
        this.l_notes = l_notes;
    }

    public void setO_assigned_id(int o_assigned_id) {
        this.o_assigned_id = o_assigned_id;
    }

    public void setO_id(int o_id) {
        this.o_id = o_id;
    }

    public void setO_last_update(String o_last_update) {
        this.o_last_update = o_last_update;
    }

    public void setO_origin_name(String o_origin_name) {
        this.o_origin_name = o_origin_name;
    }

    public void setT_Meaning1(String t_Meaning1) {
        this.t_Meaning1 = t_Meaning1;
    }

    public void setT_Meaning2(String t_Meaning2) {
        this.t_Meaning2 = t_Meaning2;
    }

    public void setT_assigned_id1(int t_assigned_id1) {
        this.t_assigned_id1 = t_assigned_id1;
    }

    public void setT_assigned_id2(int t_assigned_id2) {
        this.t_assigned_id2 = t_assigned_id2;
    }

    public void setT_assigned_name_id(int t_assigned_name_id) {
        this.t_assigned_name_id = t_assigned_name_id;
    }

    public void setT_birth(int t_birth) {
        this.t_birth = t_birth;
    }

    public void setT_country(String t_country) {
        this.t_country = t_country;
    }

    public void setT_gender1(String t_gender1) {
        this.t_gender1 = t_gender1;
    }

    public void setT_gender2(String t_gender2) {
        this.t_gender2 = t_gender2;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public void setT_id1(int t_id1) {
        this.t_id1 = t_id1;
    }

    public void setT_id2(int t_id2) {
        this.t_id2 = t_id2;
    }

    /**
     * t_name1 and t_name2 are set separately; setting only one leaves the other null, so code
     * reading both must handle a half-filled pair.
     */
    public void setT_name1(String t_name1) {
        this.t_name1 = t_name1;
    }

    public void setT_name2(String t_name2) {
        this.t_name2 = t_name2;
    }

    public void setT_originName1(String t_originName1) {
        this.t_originName1 = t_originName1;
    }

    public void setT_originName2(String t_originName2) {
        this.t_originName2 = t_originName2;
    }

    public void setT_pronunciation1(String t_pronunciation1) {
        this.t_pronunciation1 = t_pronunciation1;
    }

    public void setT_pronunciation2(String t_pronunciation2) {
        this.t_pronunciation2 = t_pronunciation2;
    }

    public void setT_rank(int t_rank) {
        this.t_rank = t_rank;
    }

    public void setT_rating1(int t_rating1) {
        this.t_rating1 = t_rating1;
    }

    public void setT_rating2(int t_rating2) {
        this.t_rating2 = t_rating2;
    }

    public void setT_total_birth(int t_total_birth) {
        this.t_total_birth = t_total_birth;
    }

    public void setT_twinType(String t_twinType) {
        this.t_twinType = t_twinType;
    }

    public void setT_year(int t_year) {
        this.t_year = t_year;
    }

    public void setTw_assigned_name_id1(int tw_assigned_name_id1) {
        this.tw_assigned_name_id1 = tw_assigned_name_id1;
    }

    public void setTw_assigned_name_id2(int tw_assigned_name_id2) {
        this.tw_assigned_name_id2 = tw_assigned_name_id2;
    }

    public void setTw_rank(int tw_rank) {
        this.tw_rank = tw_rank;
    }

    public void setTw_type(String tw_type) {
        this.tw_type = tw_type;
    }
}
