/*
 * Checks that a user record survives toString and getUserFromString, and how the age column of
 * formattedData is worked out from the birth and test dates.
 */
package user;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Date;

import org.junit.Test;

import util.Format;

public class UserDataTest {

    @Test
    public void aRecordReadsBackWithTheSameFields() {
        UserData u = new UserData();
        u.setId("test 13");
        u.setName("Sam");
        u.setDateOfBirth(Format.getDateFromShortString("2001/MAR/07"));
        u.setDateOfTest(new Date(1244125607339L));
        u.setSchoolYear(5);
        u.setTerm(2);
        u.setSex(Format.FEMALE);
        u.setTypeCondition(3);
        u.setOtherUserID("other-7");
        u.setFile(new File("study/run1"));

        UserData back = UserData.getUserFromString(u.toString());
        // The space in the id comes back as a hyphen, so the parsed id differs from the one set
        // while the two strings still match.
        assertEquals("test-13", back.getId());
        assertEquals(u.toString(), back.toString());
        // The date of test comes back to the same millisecond.
        assertEquals(u.getDateOfTest(), back.getDateOfTest());
    }

    @Test
    public void ageCountsYearsAndMonthsBeforeAndAfterTheBirthday() {
        UserData u = new UserData();
        u.setDateOfTest(Format.getDateFromShortString("2009/JUN/04"));
        u.setDateOfBirth(Format.getDateFromShortString("2001/JAN/07"));
        // Column 7 is years, a point, then whole months, not a decimal: birth in month 1 and test
        // in month 6 eight years on give 8.5, though the birth day 7 is after the test day 4.
        assertEquals("8.5", u.formattedData(",").split(",")[7]);
        u.setDateOfBirth(Format.getDateFromShortString("2001/OCT/07"));
        // A birth month after the test month borrows a year: 7 years and 12 - 4 = 8 months, so
        // 7.8.
        assertEquals("7.8", u.formattedData(",").split(",")[7]);
        u.setDateOfBirth(Format.getDateFromShortString("2001/JUN/01"));
        // Same month with an earlier birth day gives 8.0, so whole years and no months.
        assertEquals("8.0", u.formattedData(",").split(",")[7]);
    }
}
