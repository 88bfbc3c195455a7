/*
 * Tests Form16Parser.parse with caret-separated records whose fields carry their kind and
 * position, so each assertion shows which input field reached which bean property and how it was
 * formatted. record builds any record and fileHeader adds valid dates to an FH record. parse
 * returns an array, and the tests read element 0. The default locale is pinned to US around each
 * test because the expected month names, such as Apr, and the test's own SimpleDateFormat depend
 * on it.
 */
package in.gov.fenletec.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import in.gov.fenletec.beans.Form16Bean;
import in.gov.fenletec.exception.PDFCreationException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Form16ParserTest {

	/**
	 * fixLocale saves this value and restoreLocale puts it back, so later tests in the same JVM
	 * see the original default.
	 */
	private Locale defaultLocale;

	@Before
	public void fixLocale() {
		defaultLocale = Locale.getDefault();
		Locale.setDefault(Locale.US);
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(defaultLocale);
	}

	/** A record whose field i holds the kind in lower case followed by i, with the given fields replaced. */
	private static String record(String kind, int size, String... replaced) {
		String[] fields = new String[size];
		fields[0] = kind;
		for (int i = 1; i < size; i++) {
			fields[i] = kind.toLowerCase() + i;
		}
		// replaced is read as index and value pairs, so an odd length throws
		// ArrayIndexOutOfBoundsException, and a later pair for the same index wins. For example,
		// record("FT", 6) with no pairs gives FT^ft1^ft2^ft3^ft4^ft5.
		for (int i = 0; i < replaced.length; i += 2) {
			fields[Integer.parseInt(replaced[i])] = replaced[i + 1];
		}
		return String.join("^", fields);
	}

	private static String fileHeader(String... replaced) {
		// The three date pairs go first so that a caller pair for index 15, 26 or 27 comes later
		// and overrides them. Field 15 holds 2024, expected back as 2024-25; 26 and 27 hold
		// yyyyMMdd dates, expected as 01-Apr-2024 and 31-Mar-2025.
		String[] withDates = new String[replaced.length + 6];
		System.arraycopy(new String[] { "15", "2024", "26", "20240401", "27", "20250331" }, 0,
				withDates, 0, 6);
		System.arraycopy(replaced, 0, withDates, 6, replaced.length);
		return record("FH", 29, withDates);
	}

	@Test
	public void fileHeaderFillsDeductorAndCitDetails() throws PDFCreationException {
		Form16Bean bean = Form16Parser.parse(null, fileHeader(), true, "")[0];
		assertEquals("fh3", bean.getDeductorName());
		assertEquals("fh4, fh5, fh6, ", bean.getDeductorAddress1());
		assertEquals("fh7, fh8 - fh10", bean.getDeductorAddress2());
		assertEquals("fh9", bean.getDeductorState());
		assertEquals("+(91)fh11", bean.getDeductorTelephone());
		assertEquals("fh13", bean.getDeductorTan());
		assertEquals("2024-25", bean.getAssessmentYear());
		assertEquals("fh19, fh20, fh21, fh22, ", bean.getCitAddress1());
		assertEquals("fh23, fh24 - fh25", bean.getCitAddress2());
		assertEquals("01-Apr-2024", bean.getFinancialYearFrom());
		assertEquals("31-Mar-2025", bean.getFinancialYearTo());
		assertEquals("fh28", bean.getDeductorCategory());
	}

	@Test
	public void fileHeaderAddressSkipsAbsentFields() throws PDFCreationException {
		// Blank, " - " and "-" fields are left out of the joined addresses, which changes which
		// line the remaining parts land on. An empty field 11 gives an empty telephone rather than
		// +(91) alone.
		Form16Bean bean = Form16Parser.parse(null,
				fileHeader("5", " - ", "7", "", "8", "-", "11", "", "19", "", "20", "", "21", "",
						"24", ""), true, "")[0];
		assertEquals("fh4, fh6 - fh10", bean.getDeductorAddress1());
		assertEquals("", bean.getDeductorAddress2());
		assertEquals("", bean.getDeductorTelephone());
		assertEquals("fh22, ", bean.getCitAddress1());
		assertEquals("fh23 - fh25", bean.getCitAddress2());

		bean = Form16Parser.parse(null, fileHeader("7", ""), true, "")[0];
		assertEquals("fh4, fh5, fh6, ", bean.getDeductorAddress1());
		assertEquals("fh8 - fh10", bean.getDeductorAddress2());
	}

	@Test
	public void verificationIsDatedTheDayOfTheParse() throws PDFCreationException {
		// Formatted under the US locale set in fixLocale, in the same dd-MMM-yyyy form that both
		// verification dates are expected to take.
		String today = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
		Form16Bean bean = Form16Parser.parse(null, fileHeader() + "\n" + record("FT", 6), true,
				"")[0];
		assertEquals("fh3", bean.getDeductorName());
		assertEquals("ft2", bean.getVerifierName());
		assertEquals("ft3", bean.getVerifierFatherName());
		assertEquals("ft4", bean.getVerifierDesignation());
		assertEquals("ft5", bean.getVerificationPlace());
		assertEquals("ft2", bean.getVerifierFullName());
		assertEquals(today, bean.getVerificationDate());
		assertEquals(today, bean.getLastUpdatedDate());
	}

	@Test
	public void partBKeepsTheLastSegmentOfTheLine() throws PDFCreationException {
		String first = record("PB", 46, "43", "2023-04-01", "44", "2024-03-31");
		String second = record("PB", 46, "1", "second", "39", "-", "43", "2024-04-01", "44", "");
		// The two records are separated by two backslash characters at run time. The assertions
		// show that only the segment after them reaches the bean, so the first record's 2023
		// period is lost and the second's empty field 44 becomes periodTo "-".
		Form16Bean bean = Form16Parser.parse(null, fileHeader(), true, first + "\\\\" + second)[0];
		assertEquals("fh3", bean.getDeductorName());
		assertEquals("second", bean.getSalaryUnderSection17());
		assertEquals("pb16", bean.getIncomeChargeableUnderSalaries());
		assertEquals("pb28", bean.getOtherIncome());
		assertEquals("pb17", bean.getGrossTotalIncome());
		assertEquals("pb4", bean.getDeduction80TTA());
		assertEquals("pb45", bean.getTaxDeducted());
		assertEquals("pb32", bean.getDeducteePan());
		assertEquals("pb35", bean.getDeducteeName());
		assertEquals("pb34", bean.getEmployeeReferenceNumber());
		assertEquals("pb36, pb37, pb38, ", bean.getDeducteeAddress1());
		assertEquals("pb40 -pb41 pb42", bean.getDeducteeAddress2());
		assertEquals("01-Apr-2024", bean.getPeriodFrom());
		assertEquals("-", bean.getPeriodTo());
		assertEquals("Y", bean.getDscFlg());
	}

	@Test
	public void partBWithoutHeaderStillGivesABean() throws PDFCreationException {
		// With false as the third argument and an empty header, the bean still carries the Part B
		// values and a dscFlg of N.
		Form16Bean bean = Form16Parser.parse(null, "",
				false, record("PB", 46, "43", "2024-04-01", "44", "2025-03-31"))[0];
		assertEquals("pb1", bean.getSalaryUnderSection17());
		assertEquals("31-Mar-2025", bean.getPeriodTo());
		assertEquals("N", bean.getDscFlg());
	}

	@Test
	public void shortRecordsAndBadDatesFail() {
		// A three-field FH record and a period date not in yyyy-MM-dd form must both surface as
		// PDFCreationException; any other exception type fails the assertion.
		assertThrows(PDFCreationException.class,
				() -> Form16Parser.parse(null, "FH^a^b", true, ""));
		assertThrows(PDFCreationException.class, () -> Form16Parser.parse(null, "", true,
				record("PB", 46, "43", "April 2024", "44", "")));
	}
}
