/*
 * Holds one test participant's record and converts it to and from text. toString writes the fields
 * as "USER[ID=..., NAME=..., ...]", and getUserFromString reads that text back by field position,
 * so both must keep the same field order. formattedData builds a row joined by a chosen separator.
 * That row adds an age computed from the two dates and leaves out the other user ID and the file.
 * Dates pass through Format both ways, and a null date becomes an empty value and back.
 */
package user;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

import util.Format;

/**
 * 
 * to store user data
 * 
 */

public class UserData {
	private String otherUserID= "";

	private String id;

	private Date dateOfTest;

	private Date dateOfBirth;

	private String sex;

	private int schoolYear;

	private String name;
	
	
	

	public UserData() {
		super();
	}
	
	public String getOtherUserID() {
		return otherUserID;
	}

	public void setOtherUserID(String otherUserID) {
		this.otherUserID = otherUserID;
	}

	public String getId() {
		return id;
	}

	/**
	 * Each whitespace character becomes '-', so "test 13" is stored as "test-13"; a null id throws
	 * NullPointerException.
	 */
	public void setId(String id) {
		id= id.replaceAll("\\s", "-");
		this.id = id;
	}

	public Date getDateOfTest() {
		return dateOfTest;
	}

	public void setDateOfTest(Date dateOfTest) {
		this.dateOfTest = dateOfTest;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public int getSchoolYear() {
		return schoolYear;
	}

	public void setSchoolYear(int schoolYear) {
		this.schoolYear = schoolYear;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	private File file = null;

	public void setFile(File file) {
		this.file = file;
	}
	
	public File getFile() {
		return file;
	}

	/**
	 * getUserFromString expects the fields in this order; a null date prints as an empty value and
	 * a null file as "null".
	 */
	public String toString(){
		String datetest = Format.formatDayTime(dateOfTest);
		String datebirth = Format.formatDay(dateOfBirth);
		
		return "USER["+
			"ID="+id+
			", NAME="+name+
			", DOBIRTH="+datebirth+
			", DOTEST="+datetest+
			", SCHOOL_YEAR="+schoolYear+
			", TERM="+term+
			", GENDER="+sex+
			", TYPE_CONDITION="+typeCondition+
			", OTHER_USER_ID="+otherUserID+
			", FILE="+file+
			"]";
	}

	
	/**
	 * Splits on commas and numbers the pieces 1 to 10, keeping the text after '=' in each, so no
	 * value may contain a comma. Pieces past ten are ignored, and missing ones leave the defaults.
	 * An empty school year, term or type condition makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public static UserData getUserFromString(String line) {
		UserData user = new UserData();
		StringTokenizer st = new StringTokenizer(line, ",");
		String token = "";
		int count = 0;
		while (st.hasMoreTokens()) {
			token = st.nextToken();
			switch (++count) {
			case 1:
				user.setId(getValueAsString(token));
				break;
			case 2:
				user.setName(getValueAsString(token));
				break;
			case 3:
				// A null date was written as "" and stays null.
				if (!getValueAsString(token).equals(""))
					user.setDateOfBirth(Format.getDateFromShortString(getValueAsString(token)));
				break;
			case 4:
				if (!getValueAsString(token).equals(""))
					user.setDateOfTest(Format.getDateFromString(getValueAsString(token)));
				break;
			case 5:
				user.setSchoolYear(Integer.parseInt(getValueAsString(token)));
				break;
			case 6:
				user.setTerm(Integer.parseInt(getValueAsString(token)));
				break;
			case 7:
				user.setSex(getValueAsString(token));
				break;
			case 8:
				user.setTypeCondition(Integer.parseInt(getValueAsString(token)));
				break;
			case 9:
				user.setOtherUserID(getValueAsString(token));
				break;				
			case 10:
				user.setFile(getFileFromString(getValueAsString(token)));
				break;
			}
		}
		return user;
	}

	/**
	 * Receives the last value, which still carries the record's closing ']'; that character is
	 * dropped, and "]" or "null]" (an empty or null file) give null.
	 */
	private static File getFileFromString(String line) {
		if ((line.equals("")) ||
			(line.equals("]")) ||
			(line.equals("null]"))
			) {
			return null;
		}
		return new File(line.substring(0, line.length()-1));
	}

	/**
	 * Returns the second '='-separated piece, so " NAME=abc" gives "abc" and nothing after '='
	 * gives ""; text after a further '=' is lost.
	 */
	private static String getValueAsString(String line) {
		StringTokenizer st = new StringTokenizer(line, "=");
		if (st.hasMoreElements())
			st.nextToken();
		if (st.hasMoreElements())
			return st.nextToken();
		return "";
	}
	
	// user data as one record, fields joined by the given separator
	public String formattedData(String separator){
		String age="";
		if ((dateOfBirth != null) && (dateOfTest != null)){
			Calendar db = Calendar.getInstance();
			Calendar now = Calendar.getInstance();
			db.setTime(dateOfBirth);
			now.setTime(dateOfTest);
			// Age is years.months from month numbers only, ignoring days. Birth JAN 1995 and test
			// JUN 2009 give tmp -5, so the age is "14.5". Birth OCT and test JUN give tmp 4, so a
			// year is taken off and the months are 12-4, giving "13.8".
			int tmp = db.get(Calendar.MONTH)-now.get(Calendar.MONTH);
			if (tmp<0) {
				age = now.get(Calendar.YEAR)- db.get(Calendar.YEAR) +"."+ (-tmp);
			} else if (tmp==0){
				age = now.get(Calendar.YEAR)- db.get(Calendar.YEAR) +"."+ 0;
			} else {
				age = now.get(Calendar.YEAR)- db.get(Calendar.YEAR)-1    +"."+ (12-tmp);
			}
		}
		String datetest = Format.formatDayTime(dateOfTest);
		String datebirth = Format.formatDay(dateOfBirth);
		
		String exit=  id+
				separator+ name+
				separator+ datebirth+
				separator+ datetest+
				separator+ schoolYear+
				separator+ term+
				separator+ sex+
				separator+ age+
				separator+ typeCondition;
		return exit;
	}
	
	private int term;

	public int getTerm() {
		return term;
	}

	public void setTerm(int term) {
		this.term = term;
	}
	
	private int typeCondition = 0;

	public int getTypeCondition() {
		return typeCondition;
	}

	public void setTypeCondition(int typeCondition) {
		this.typeCondition = typeCondition;
	}
	
	/**
	 * The text before "USER[" ends up in the key part of the first piece, so it is discarded.
	 */
	public static void main(String a[]) {

		String s = "USER\t\t\tUSER[ID=touchSmart-test13, NAME=touchSmart-test13, DOBIRTH=1995/JAN/01, DOTEST=2009/JUN/04 14:33:27:339, SCHOOL_YEAR=1, TERM=1, GENDER=female, TYPE_CONDITION=1, OTHER_USER_ID=C:\\Users\\tester\\Documents\\studyfolder\\GraphTestA\\TRIALS_MAIN_STUDY_racing_car_condition_2\\2009JUN04_touchSmart-test12, FILE=C:\\Users\\tester\\Documents\\studyfolder\\GraphTestA\\TRIALS_MAIN_STUDY_racing_car_condition_2\\2009JUN04_touchSmart-test12]";
		UserData ud = UserData.getUserFromString(s);
		System.out.println("String passed on=" + s);
		System.out.println("UserData parsed =" + ud.toString());
	}
	
}
