/*
 * Checks that the date formats of Format parse back: the full day-and-time form keeps the exact
 * instant, and the short day form reads back to the same text.
 */
package util;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class FormatTest {

    @Test
    public void formattedDatesParseBack() {
        Date d = new Date(1241019472948L);
        assertEquals(d, Format.getDateFromString(Format.formatDayTime(d)));
        assertEquals(Format.formatDay(d), Format.formatDay(Format.getDateFromShortString(Format.formatDay(d))));
        assertEquals("2009/APR/29", Format.formatDay(Format.getDateFromShortString("2009/APR/29")));
    }
}
