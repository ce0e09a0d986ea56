/*
 * Checks the names database through a DB built by db(): paging by DB.PAGE_SIZE, origin and gender
 * filters, ratings that make favourites, twin pairs, prefix search, and popularity by year. Each
 * test builds its own DB, reads rows as DataBaseModel, and compares them through names and
 * assertAll. The expected names, ids and counts are the rows that createDataBase sets up.
 */
package com.ralrimex.baby_names_meaning;

import com.ralrimex.baby_names_meaning.Database.DB;
import com.ralrimex.baby_names_meaning.Model.DataBaseModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the names database that the lists, the detail screen and the favourites rest on.
 */
public class DBTest extends AppTest {

    /**
     * Keeps the rows' order, so a test can compare an ordered result with List.of; an empty input
     * gives an empty list.
     */
    static List<String> names(List<DataBaseModel> rows) {
        List<String> names = new ArrayList<>();
        for (DataBaseModel row : rows) {
            names.add(row.getB_name());
        }
        return names;
    }

    /**
     * An empty list passes, so this proves nothing about size; each row's name labels its failure.
     */
    static void assertAll(List<DataBaseModel> rows, String gender) {
        for (DataBaseModel row : rows) {
            assertEquals(row.getB_name(), gender, row.getB_gender());
        }
    }

    @Test
    public void pagesFollowOnInNameOrderAndEndEmpty() {
        DB db = db();
        List<String> first = names(db.getNames(0));
        // Offsets 0 and PAGE_SIZE give back-to-back pages, and String order must not go backwards
        // across the boundary between them.
        List<String> second = names(db.getNames(DB.PAGE_SIZE));
        assertEquals(DB.PAGE_SIZE, first.size());
        assertEquals("Aaliyah", first.get(0));
        assertTrue(first.get(DB.PAGE_SIZE - 1).compareTo(second.get(0)) <= 0);
        // An offset past the last row gives an empty list, not an error.
        assertTrue(db.getNames(1000).isEmpty());

        List<DataBaseModel> girls = db.getNames("F", 0);
        assertAll(girls, "F");
        assertAll(db.getNames("F", DB.PAGE_SIZE), "F");
        // The girls' second page holds what is left of 36 rows: with a page size of 20, as the
        // browse list loads, that is 16.
        assertEquals(36 - DB.PAGE_SIZE, db.getNames("F", DB.PAGE_SIZE).size());
    }

    @Test
    public void originListsKeepToTheOriginAndGender() {
        DB db = db();
        List<DataBaseModel> boys = db.getOriginBoyNames("Irish");
        List<DataBaseModel> girls = db.getOriginGirlNames("Irish");
        assertAll(boys, "M");
        assertAll(girls, "F");
        // The all-gender list has the size of the boy and girl lists together, and each of its
        // rows has the asked-for origin.
        assertEquals(boys.size() + girls.size(), db.getOriginNames("Irish").size());
        for (DataBaseModel row : db.getOriginNames("Irish")) {
            assertEquals("Irish", row.getO_origin_name());
        }
    }

    @Test
    public void aRatingIsStoredPerGenderAndCleared() {
        DB db = db();
        // updateRecord(id, rating) stores a rating on one row, and a rated row is a favourite.
        db.updateRecord(59, 3);   // Ryan
        db.updateRecord(71, 5);   // Olivia
        // The unfiltered favourites put Olivia before Ryan, and the "M" overload keeps only Ryan
        // with his rating of 3.
        assertEquals(List.of("Olivia", "Ryan"), names(db.getFavData()));
        assertEquals(List.of("Ryan"), names(db.getFavData("M")));
        assertEquals(3, db.getFavData("M").get(0).getB_rating());

        // updateRecord1(id) clears the rating, so Ryan leaves both the full and the boys'
        // favourite lists.
        db.updateRecord1(59);
        assertEquals(List.of("Olivia"), names(db.getFavData()));
        assertTrue(db.getFavData("M").isEmpty());
    }

    @Test
    public void anExistingDatabaseIsNotBuiltAgain() {
        // Two separate db() calls: the second createDataBase must keep the rating written through
        // the first.
        db().updateRecord(59, 4);
        assertEquals(4, db().getFavData("M").get(0).getB_rating());
    }

    @Test
    public void twinsKeepToTheirKind() {
        DB db = db();
        for (String gender : new String[]{"M", "F"}) {
            List<DataBaseModel> pairs = db.getTwinsData(gender);
            // Each single-gender query gives 3 pairs whose two names both have that gender.
            assertEquals(3, pairs.size());
            for (DataBaseModel pair : pairs) {
                assertEquals(gender, pair.getT_gender1());
                assertEquals(gender, pair.getT_gender2());
            }
        }
        // "B" gives all 9 pairs, mixed ones included; index 6 pairs Oliver with Olivia, and the
        // second name brings its own meaning and origin.
        List<DataBaseModel> every = db.getTwinsData("B");
        assertEquals(9, every.size());
        DataBaseModel mixed = every.get(6);
        assertEquals("Oliver", mixed.getT_name1());
        assertEquals("M", mixed.getT_gender1());
        assertEquals("Olivia", mixed.getT_name2());
        assertEquals("F", mixed.getT_gender2());
        assertEquals("Olive tree", mixed.getT_Meaning2());
        assertEquals("Latin", mixed.getT_originName2());
    }

    @Test
    public void searchMatchesTheStartOfNamesWhateverTheCase() {
        DB db = db();
        // The match is on the start of the name and ignores case, so "eLi" finds Elijah and
        // Elizabeth in name order.
        assertEquals(List.of("Elijah", "Elizabeth"), names(db.getAllNames("eLi")));
        assertEquals(List.of("Daniel"), names(db.getAllNames("dan")));
        // "%" must find nothing, so the search text is never taken as a wildcard.
        assertTrue(db.getAllNames("%").isEmpty());
    }

    @Test
    public void popularityRowsComeByYearAndTheLatestGivesTheRank() {
        DB db = db();
        // Noah's id, 45, has three rows from 2016 to 2018, oldest first; the latest rank, 2, is
        // also the rank that search reports for Noah.
        List<DataBaseModel> years = db.getPopularity(45);   // Noah
        assertEquals(3, years.size());
        assertEquals(2016, years.get(0).getT_year());
        DataBaseModel latest = years.get(2);
        assertEquals(2018, latest.getT_year());
        assertEquals(19100, latest.getT_total_birth());
        assertEquals(2, latest.getT_rank());
        assertEquals(2, db.getAllNames("Noah").get(0).getT_rank());

        // Top girl names come by rank: Emma, Olivia, Sophia.
        assertEquals(List.of("Emma", "Olivia", "Sophia"), names(db.getTopNames("F")).subList(0, 3));
    }
}
