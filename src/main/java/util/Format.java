/*
 * Turns dates into text such as "2009/APR/29 16:37:52:948" and parses that text back into Calendar
 * or Date values. Months are written as the three-letter names in month, indexed by Calendar.MONTH
 * from 0. Formatting a null Date or Calendar gives an empty string. Parsing starts from the
 * current time, so any part that is absent or malformed keeps today's value.
 */
package util;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * This class is used to parsing and formating.
 *
 */
public class Format {
	public static final String[] month ={
		"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
	public static final String FEMALE = "female" ;
	public static final String MALE= "male";

	public static String formatDay(Date date){
		if(date!=null){
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			return formatDay(cal);
		}else{
			return "";
		}
	}

	public static String formatDay(Calendar cal){
		if(cal!=null){
			return	  cal.get(Calendar.YEAR)+"/"+month[cal.get(Calendar.MONTH)]+"/"+
					stringTwoDigits(cal.get(Calendar.DAY_OF_MONTH));
		}else{
			return "";
		}
	}

	public static String formatDay(Calendar cal,String separator){
		if(separator==null)separator = "-";
		if(cal!=null){
			return	  cal.get(Calendar.YEAR)+separator+month[cal.get(Calendar.MONTH)]+separator+
					stringTwoDigits(cal.get(Calendar.DAY_OF_MONTH));
		}else{
			return "";
		}
	}

	/**
	 * A null separator falls back to '.'; hours come from the 24-hour field.
	 */
	public static String formatTime(Calendar cal,String separator){
		if(separator==null)separator = ".";
		if(cal!=null){
			return stringTwoDigits(cal.get(Calendar.HOUR_OF_DAY))+separator+
					stringTwoDigits(cal.get(Calendar.MINUTE))+separator+
					stringTwoDigits(cal.get(Calendar.SECOND));
		}else{
			return "";
		}
	}

	public static String formatDayTime(Date date){
		if(date!=null){
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			return formatDayTime(cal);
		}else{
			return "";
		}
	}

	/**
	 * Milliseconds follow ':' to match getCalendarFromString; under 10 they get one leading zero,
	 * so 5 ms prints "05" and parses back as 5.
	 */
	public static String formatDayTime(Calendar cal){
		if(cal!=null){
			return formatDay(cal)+" "+ formatTime(cal,":") +":"
			+stringTwoDigits(cal.get(Calendar.MILLISECOND));
		}else{
			return "";
		}
	}

	/**
	 * Pads 0 to 9 with one zero, so 7 becomes "07"; larger values are unchanged.
	 */
	public static String stringTwoDigits(int num){
		if(num<10){
			return "0"+num;
		}else{
			return ""+num;
		}
	}

	public static Date getDateFromString(String line){
		return getCalendarFromString(line).getTime();
	}

	/**
	 * format example = "2009/APR/29"
	 */
	public static Calendar getCalendarFromShortString(String line){
		// Date fields are set only when there are exactly three '/' parts; hour, minute and second
		// stay those of the current time.
		Calendar d = Calendar.getInstance();
		String elems1[];
		elems1 = line.split("/");
		if (elems1.length==3) {
			d.set(Calendar.YEAR, Integer.parseInt(elems1[0]));
			d.set(Calendar.MONTH, getNumberOfMonth(elems1[1]));
			d.set(Calendar.DAY_OF_MONTH, Integer.parseInt(elems1[2]));
		}
		return d;
	}

	public static Date getDateFromShortString(String line){
		return getCalendarFromShortString(line).getTime();
	}

	/**
	 * format example = "2009/APR/29 16:37:52:948"
	 */
	public static Calendar getCalendarFromString(String line){
		Calendar d = Calendar.getInstance();
		StringTokenizer str = new StringTokenizer(line," ");
		String elems1[];
		if (str.hasMoreElements()) {
		elems1 = (str.nextToken()).split("/");
		if (elems1.length==3) {
			d.set(Calendar.YEAR, Integer.parseInt(elems1[0]));
			d.set(Calendar.MONTH, getNumberOfMonth(elems1[1]));
			d.set(Calendar.DAY_OF_MONTH, Integer.parseInt(elems1[2]));
		}
		}
		String elems2[];
		if (str.hasMoreElements()) {
			elems2 = (str.nextToken()).split(":");
			// The time part must have exactly four ':' parts; otherwise the current clock time is
			// kept.
			if (elems2.length==4) {
				d.set(Calendar.HOUR_OF_DAY, Integer.parseInt(elems2[0]));
				d.set(Calendar.MINUTE, Integer.parseInt(elems2[1]));
				d.set(Calendar.SECOND, Integer.parseInt(elems2[2]));
				d.set(Calendar.MILLISECOND, Integer.parseInt(elems2[3]));
			}
		}
		return d;
	}
	/**
	 * Checks only indexes 0 to 10, so "DEC" and any unrecognized text both end the loop at 11,
	 * December.
	 */
	private static int getNumberOfMonth(String sm) {
		int m;
		for (m = 0; m < 11; m++) {
			if (sm.equals(month[m]))
				break;
		}
		return m;
	}
	/**
	 * Prints one full parse and one short parse as a quick check.
	 */
	public static void main(String[] args) {
		System.out.println("Date=" + Format.getDateFromString("2009/APR/29 16:37:52:948"));
		System.out.println("Calendar=" + Format.getCalendarFromString("2009/APR/29 16:37:52:948"));
		System.out.println("Date=" + Format.getDateFromShortString("2009/APR/29"));
	}


}
