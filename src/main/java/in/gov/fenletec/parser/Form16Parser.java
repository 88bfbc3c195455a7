/*
 * Turns caret-delimited Form 16 text records into a single Form16Bean for PDF building. The footer
 * and the Part B text are joined, and the result is read line by line. The first field of each
 * line picks the handler: FH fills the file header (deductor and CIT addresses, assessment year,
 * period), FT fills verification details, and PB fills Part B and deductee details for every
 * double-backslash segment on the line. All handlers write into the same bean in slot 0. Parse and
 * index failures surface as PDFCreationException.
 */
package in.gov.fenletec.parser;

import in.gov.fenletec.beans.Form16Bean;
import in.gov.fenletec.exception.PDFCreationException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Form16Parser {

	/**
	 * Returns a one-element array whose slot stays null when no line starts with FH or FT and no
	 * PB segment produces a bean.
	 */
	public static Form16Bean[] parse(String body, String footer,
			boolean withDigitalSignature, String bodyPb)
			throws PDFCreationException {
		Form16Bean[] form16Bean = null;
		String assessmentYear = "";
		StringBuffer assYearRange = new StringBuffer();
		String newLineString = null;
		String[] dataArray = null;
		String[] rowsData = null;
		String periodFrom = null;
		String periodTo = null;
		String fromPeriod = null;
		String toPeriod = null;
		StringBuffer addressPart1 = null;
		StringBuffer addressPart2 = null;
		StringBuffer addressCIT1 = null;
		StringBuffer addressCIT2 = null;
		StringBuffer telNumber = null;
		String formattedUpdateDate = null;
		String verificationDate = null;
		String verifFullName = null;
		String[] splitSummary = null;
		StringBuffer dedAdd1 = null;
		StringBuffer dedAdd2 = null;
		String finYear = "";
		Integer fYear = 0;
		try {
			form16Bean = new Form16Bean[1];

			/* newLineString will return any new line character */
			newLineString = System.getProperty("line.separator");

			// The footer comes before the Part B text, so its records are handled first. Lines are
			// split on \n alone, whatever the platform separator is.
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(footer);
			stringBuilder.append(newLineString);
			stringBuilder.append(bodyPb);

			String consoFile = stringBuilder.toString();
			dataArray = consoFile.split("\\n");
			for (String inputLineStr : dataArray) {
				/* File Header details */
				rowsData = inputLineStr.split("\\^", -1);

				// Lines with fewer than two fields are skipped, and splitting with -1 keeps
				// trailing empty fields so indexes stay fixed. Handlers read indexes up to 28 for
				// FH, 5 for FT and 45 for each PB segment, so a shorter record throws
				// ArrayIndexOutOfBoundsException, which the generic catch wraps.
				if (rowsData.length >= 2) {
					if (rowsData[0].equalsIgnoreCase("FH")) {
						periodFrom = rowsData[26];
						periodTo = rowsData[27];
						fromPeriod = "";
						toPeriod = "";
						// Field 15 is a year such as 2023. It gives finYear 2022 and assYearRange
						// 2023-24, built from the last two digits of the following year. A
						// non-numeric value throws NumberFormatException.
						assessmentYear = rowsData[15];
						if(assessmentYear != null){
							fYear = (Integer.parseInt(assessmentYear))-1;
							finYear = fYear.toString();
						}else{
							finYear = null;
						}
						if (assessmentYear != null) {
							SimpleDateFormat dateFormat = new SimpleDateFormat(
									"yyyy");
							Date parsedYear = dateFormat
									.parse(assessmentYear);
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(parsedYear);
							calendar.add(Calendar.YEAR, 1);
							Date nextYear = calendar.getTime();
							String nextAssYear = dateFormat.format(nextYear);
							assYearRange.append(assessmentYear);
							assYearRange.append("-");
							assYearRange.append(nextAssYear.charAt(2));
							assYearRange.append(nextAssYear.charAt(3));
						}
						// FH periods are yyyyMMdd, so 20230401 becomes 01-Apr-2023, with the month
						// name from the default locale. An empty field leaves the period empty.
						Calendar cal = Calendar.getInstance();
						SimpleDateFormat finalDate = new SimpleDateFormat(
								"dd-MMM-yyyy");
						if (periodFrom != null
								&& !"".equalsIgnoreCase(periodFrom)) {
							cal.setTime(new SimpleDateFormat("yyyyMMdd")
									.parse(periodFrom));
							fromPeriod = finalDate.format(cal.getTime());
						}
						if (periodTo != null
								&& !"".equalsIgnoreCase(periodTo)) {
							cal.setTime(new SimpleDateFormat("yyyyMMdd")
									.parse(periodTo));
							toPeriod = finalDate.format(cal.getTime());
						}
						// FH and FT create the bean if no earlier record did.
						if (form16Bean[0] == null) {
							form16Bean[0] = new Form16Bean();
						}
						addressPart1 = new StringBuffer();
						addressPart2 = new StringBuffer();
						telNumber = new StringBuffer();
						boolean iscommaReq = false;
						boolean iscommaReqAdd2 = false;
						if (isValidField(rowsData[4])) {
							addressPart1.append(rowsData[4]);
							iscommaReq = true;
						}
						if (isValidField(rowsData[5])) {
							if (iscommaReq) {
								addressPart1.append(", ");
							}
							addressPart1.append(rowsData[5]);
							iscommaReq = true;
						}
						if (isValidField(rowsData[6])) {
							if (iscommaReq) {
								addressPart1.append(", ");
							}
							addressPart1.append(rowsData[6]);
							iscommaReq = true;
						}
						/* Fields 7 and 8 go to the second address line, followed by the pin code */
						if (isValidField(rowsData[7])
								|| isValidField(rowsData[8])) {
							if (isValidField(rowsData[7])) {
								if (iscommaReq) {
									addressPart1.append(", ");
								}
								addressPart2.append(rowsData[7]);
								iscommaReqAdd2 = true;
							}
							if (isValidField(rowsData[8])) {
								if (iscommaReqAdd2) {
									addressPart2.append(", ");
								} else if (iscommaReq) {
									addressPart1.append(", ");
								}
								addressPart2.append(rowsData[8]);
								iscommaReqAdd2 = true;
							}
							if (isValidField(rowsData[10])) {
								addressPart2.append(" - ");
								addressPart2.append(rowsData[10]);
							}

						} else {
							if (isValidField(rowsData[10])) {
								addressPart1.append(" - ");
								addressPart1.append(rowsData[10]);
							}
						}
						if (isValidField(rowsData[11])) {
							// The number gets a +(91) prefix, e.g. 1123456789 becomes
							// +(91)1123456789.
							telNumber.append("+(91)");
							telNumber.append(rowsData[11]);
						}
						addressCIT1 = new StringBuffer();
						addressCIT2 = new StringBuffer();
						// Flags are reset so the CIT address starts with no pending separator.
						iscommaReq = false;
						iscommaReqAdd2 = false;
						// The CIT address puts fields 19 to 22 on line 1 and fields 23 to 25 on
						// line 2, with field 25 preceded by " - " after field 23 or 24. As in the
						// deductor address, line 1 takes the trailing ", " before line 2.
						if (isValidField(rowsData[19])) {
							addressCIT1.append(rowsData[19]);
							iscommaReq = true;
						}
						if (isValidField(rowsData[20])) {
							if (iscommaReq) {
								addressCIT1.append(", ");
							}
							addressCIT1.append(rowsData[20]);
							iscommaReq = true;
						}
						if (isValidField(rowsData[21])) {
							if (iscommaReq) {
								addressCIT1.append(", ");
							}
							addressCIT1.append(rowsData[21]);
							iscommaReq = true;
						}
						if (isValidField(rowsData[22])) {
							if (iscommaReq) {
								addressCIT1.append(", ");
							}
							addressCIT1.append(rowsData[22]);
							iscommaReq = true;
						}
						if (isValidField(rowsData[23])) {
							if (iscommaReqAdd2) {
								addressCIT2.append(", ");
							} else if (iscommaReq) {
								addressCIT1.append(", ");
							}
							addressCIT2.append(rowsData[23]);
							iscommaReqAdd2 = true;
						}
						if (isValidField(rowsData[24])) {
							if (iscommaReqAdd2) {
								addressCIT2.append(", ");
							}
							addressCIT2.append(rowsData[24]);
							iscommaReqAdd2 = true;
						}
						if (isValidField(rowsData[25])) {
							if (iscommaReqAdd2) {
								addressCIT2.append(" - ");
							}
							addressCIT2.append(rowsData[25]);
							iscommaReqAdd2 = true;
						}
						// The bean returned by fileHeader is stored back in slot 0, so the header
						// values stay on the returned array.
						form16Bean[0] = Form16Bean
								.fileHeader(form16Bean[0], rowsData[3],
										addressPart1.toString(), addressPart2
												.toString(), rowsData[9],
										telNumber.toString(), rowsData[12],
										rowsData[13], rowsData[14],
										assYearRange.toString(), rowsData[16],
										rowsData[18], addressCIT1.toString(),
										addressCIT2.toString(), fromPeriod,
										toPeriod, rowsData[28]);

					}
					/* Verification details */
					else if (rowsData[0].equalsIgnoreCase("FT")) {
						// Both the verification and update dates are today's date as dd-MMM-yyyy,
						// not a date from the record. Field 2 is passed both as its own argument
						// and as the full name.
						Date lastUpdateDate = new Date();
						formattedUpdateDate = "";
						verificationDate = "";
						verifFullName = rowsData[2];
						SimpleDateFormat finalDate = new SimpleDateFormat(
								"dd-MMM-yyyy");
						formattedUpdateDate = finalDate.format(lastUpdateDate);
						if (form16Bean[0] == null) {
							form16Bean[0] = new Form16Bean();
						}
						verificationDate = formattedUpdateDate;
						form16Bean[0] = Form16Bean.verification(form16Bean[0], rowsData[2],
								rowsData[3], rowsData[4], rowsData[5],
								verificationDate, formattedUpdateDate,
								verifFullName);
					}
					/* Part B details */
					else if (rowsData[0].equalsIgnoreCase("PB")) {
						/* Part B records on one line are separated by two backslashes */
						splitSummary = inputLineStr.split("\\\\\\\\");
						periodFrom = "";
						periodTo = "";
						// Each segment is its own caret record and needs at least 46 fields. All
						// segments write into the same bean in slot 0, so the signature flag and
						// period set on it come from the last segment.
						for (int num = 0; num < splitSummary.length; num++) {
							String[] splittedData = splitSummary[num].split(
									"\\^", -1);
							form16Bean[0] = Form16Bean.partBDetails(form16Bean[0],
									splittedData[1], splittedData[2],
									splittedData[3], splittedData[5],
									splittedData[6], splittedData[7],
									splittedData[8], splittedData[9],
									splittedData[10], splittedData[11],
									splittedData[16], splittedData[28],
									splittedData[17], splittedData[18],
									splittedData[19], splittedData[20],
									splittedData[21], splittedData[22],
									splittedData[23], splittedData[24],
									splittedData[25], splittedData[4],
									splittedData[12], splittedData[13],
									splittedData[14], splittedData[15],
									splittedData[26], splittedData[27],
									splittedData[29], splittedData[30],
									splittedData[31], splittedData[33],
									splittedData[45]);
							// The flag repeats the caller's choice on every segment.
							if (withDigitalSignature) {
								form16Bean[0].setDscFlg("Y");
							} else {
								form16Bean[0].setDscFlg("N");
							}
							dedAdd1 = new StringBuffer();
							dedAdd2 = new StringBuffer();
							boolean isDedComma = false;
							if (isValidField(splittedData[36])) {
								dedAdd1.append(splittedData[36]);
								isDedComma = true;
							}
							if (isValidField(splittedData[37])) {
								if (isDedComma) {
									dedAdd1.append(", ");
								}
								dedAdd1.append(splittedData[37]);
								isDedComma = true;
							}
							if (isValidField(splittedData[38])) {
								if (isDedComma) {
									dedAdd1.append(", ");
								}
								dedAdd1.append(splittedData[38]);
								isDedComma = true;
							}
							boolean isDedComma2 = false;
							if (isValidField(splittedData[39])) {
								if (isDedComma) {
									dedAdd1.append(", ");
								}
								dedAdd2.append(splittedData[39]);
								isDedComma2 = true;
							}
							if (isValidField(splittedData[40])) {
								if (isDedComma2) {
									dedAdd2.append(", ");
								} else if (isDedComma) {
									dedAdd1.append(", ");
								}
								dedAdd2.append(splittedData[40]);
								isDedComma2 = true;
							}
							if (isValidField(splittedData[41])) {
								dedAdd2.append(" -" + splittedData[41]);
								isDedComma2 = true;
							}
							if (isValidField(splittedData[42])) {
								dedAdd2.append(" " + splittedData[42]);
								isDedComma2 = true;
							}
							form16Bean[0] = Form16Bean.deducteeDetails(form16Bean[0],
									splittedData[32], splittedData[35],
									dedAdd1.toString(), dedAdd2.toString(),
									splittedData[34]);
							// PB periods use yyyy-MM-dd, unlike FH, so 2023-04-01 becomes
							// 01-Apr-2023. An empty field is stored on the bean as "-".
							periodFrom = splittedData[43];
							periodTo = splittedData[44];
							fromPeriod = "";
							toPeriod = "";
							Calendar cal = Calendar.getInstance();
							SimpleDateFormat finalDate = new SimpleDateFormat(
									"dd-MMM-yyyy");
							if (periodFrom != null
									&& !"".equalsIgnoreCase(periodFrom)) {
								cal.setTime(new SimpleDateFormat("yyyy-MM-dd")
										.parse(periodFrom));
								fromPeriod = finalDate.format(cal.getTime());
							}
							if (periodTo != null
									&& !"".equalsIgnoreCase(periodTo)) {
								cal.setTime(new SimpleDateFormat("yyyy-MM-dd")
										.parse(periodTo));
								toPeriod = finalDate.format(cal.getTime());
							}
							if (fromPeriod != null && !fromPeriod.isEmpty()) {
								form16Bean[0].setPeriodFrom(fromPeriod);
							} else {
								form16Bean[0].setPeriodFrom("-");
							}
							if (toPeriod != null && !toPeriod.isEmpty()) {
								form16Bean[0].setPeriodTo(toPeriod);
							} else {
								form16Bean[0].setPeriodTo("-");
							}
						}
					}
				}
			}
		} catch (ParseException pe) {
			// Date parse failures get a fixed message. Other failures, such as
			// NumberFormatException or index errors, have their text appended. Neither keeps the
			// original exception as cause.
			throw new PDFCreationException("Error while converting date into other format");
		} catch (Exception pe) {
			throw new PDFCreationException("Error while converting date into other format"+pe);
		} finally {
			// Clearing these locals does not touch the returned array, which is read after this
			// block.
			assessmentYear = null;
			assYearRange = null;
			newLineString = null;
			dataArray = null;
			rowsData = null;
			periodFrom = null;
			periodTo = null;
			fromPeriod = null;
			toPeriod = null;
			addressPart1 = null;
			addressPart2 = null;
			addressCIT1 = null;
			addressCIT2 = null;
			formattedUpdateDate = null;
			verificationDate = null;
			verifFullName = null;
			splitSummary = null;
			dedAdd1 = null;
			dedAdd2 = null;
		}
		return form16Bean;
	}

	/**
	 * Reorders yyyy-MM-dd into dd-MM-yyyy, e.g. 2023-04-01 gives 01-04-2023. The month is reduced
	 * by one because GregorianCalendar months start at zero. The calendar is lenient by default,
	 * so 2023-02-30 rolls over to 02-03-2023. Fewer than three parts or a non-numeric part throws.
	 */
	private static String getPatternDate(String orginalFormatDate) {
		String convertedDate = "";
		String[] splitDate = orginalFormatDate.split("-");
		int days = Integer.parseInt(splitDate[2]);
		int month = Integer.parseInt(splitDate[1]) - 1;
		int year = Integer.parseInt(splitDate[0]);
		GregorianCalendar dateConverted = new GregorianCalendar(year, month,
				days);
		SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyyy");
		fmt.setCalendar(dateConverted);
		convertedDate = fmt.format(dateConverted.getTime());
		return convertedDate;
	}

	/**
	 * True only for a non-null value that is neither blank nor "-" after trimming, so "-" acts as
	 * an empty placeholder in the records. Callers append the untrimmed value.
	 */
	private static boolean isValidField(String field) {
		boolean isValidField = false;
		if (field != null && !field.trim().isEmpty()
				&& !field.trim().equals("-")) {
			isValidField = true;
		}
		return isValidField;
	}
}
