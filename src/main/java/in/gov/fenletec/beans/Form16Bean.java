/*
 * Holds one certificate's values as display-ready strings. Four static fillers each write one
 * block of fields into a bean and return that same bean, so the calls can be nested. Only
 * partBDetails creates a bean when handed null, which is how a bean can exist with no header data.
 * dscFlg, periodFrom and periodTo are the only fields with setters. Every field has a getter, and
 * that is what Introspector reads when the example prints every property. Nothing is checked or
 * computed here: each getter returns exactly what was stored, or null if nothing wrote that field.
 */
package in.gov.fenletec.beans;

/**
 * One Form 16 as read by Form16Parser: the FH, FT and PB records each fill their own fields.
 */
public class Form16Bean {
	/**
	 * These sixteen header fields are written only by fileHeader. The tests show the parser
	 * delivers them already joined and formatted, such as financialYearFrom as 01-Apr-2024 and
	 * deductorTelephone as +(91) followed by the number.
	 */
	private String deductorName;
	private String deductorAddress1;
	private String deductorAddress2;
	private String deductorState;
	private String deductorTelephone;
	private String deductorEmail;
	private String deductorTan;
	private String deductorPan;
	private String assessmentYear;
	private String certificateNumber;
	private String citName;
	private String citAddress1;
	private String citAddress2;
	private String financialYearFrom;
	private String financialYearTo;
	private String deductorCategory;
	/**
	 * These seven fields are written only by verification. The tests show verificationDate and
	 * lastUpdatedDate both holding the day of the parse in dd-MMM-yyyy form, and verifierFullName
	 * holding the same text as verifierName.
	 */
	private String verifierName;
	private String verifierFatherName;
	private String verifierDesignation;
	private String verificationPlace;
	private String verificationDate;
	private String lastUpdatedDate;
	private String verifierFullName;
	/**
	 * These thirty-three amounts are written only by partBDetails and kept as the record's text
	 * without numeric parsing. Totals such as grossSalary or netTaxPayable are therefore never
	 * recomputed from their parts in this class.
	 */
	private String salaryUnderSection17;
	private String perquisitesUnderSection17;
	private String profitsInLieuOfSalary;
	private String grossSalary;
	private String exemptAllowances;
	private String balanceSalary;
	private String standardDeduction;
	private String entertainmentAllowance;
	private String taxOnEmployment;
	private String totalSection16Deductions;
	private String incomeChargeableUnderSalaries;
	private String otherIncome;
	private String grossTotalIncome;
	private String deduction80C;
	private String deduction80CCC;
	private String deduction80CCD1;
	private String deduction80CCD1B;
	private String deduction80CCD2;
	private String deduction80D;
	private String deduction80E;
	private String deduction80G;
	private String deduction80TTA;
	private String otherChapterVIADeductions;
	private String totalChapterVIADeductions;
	private String totalIncome;
	private String taxOnTotalIncome;
	private String rebate87A;
	private String surcharge;
	private String educationCess;
	private String taxPayable;
	private String reliefUnderSection89;
	private String netTaxPayable;
	private String taxDeducted;
	/**
	 * These five fields are written only by deducteeDetails. In the tests they come from the same
	 * PB record as the amounts, with the two address lines already joined.
	 */
	private String deducteePan;
	private String deducteeName;
	private String deducteeAddress1;
	private String deducteeAddress2;
	private String employeeReferenceNumber;
	/**
	 * Written only through setDscFlg. The tests show Y when parse gets true as its third argument
	 * and N when it gets false.
	 */
	private String dscFlg;
	/**
	 * Written only through their setters. The tests show a yyyy-MM-dd input stored as dd-MMM-yyyy
	 * and an empty input stored as a single dash.
	 */
	private String periodFrom;
	private String periodTo;

	/**
	 * Copies the header block onto the given bean and returns that same bean. The bean must not be
	 * null, because the first assignment would throw NullPointerException. A second call
	 * overwrites all sixteen fields, nulls included, and leaves the other blocks as they were.
	 */
	public static Form16Bean fileHeader(Form16Bean form16Bean, String deductorName,
			String deductorAddress1, String deductorAddress2, String deductorState,
			String deductorTelephone, String deductorEmail, String deductorTan,
			String deductorPan, String assessmentYear, String certificateNumber,
			String citName, String citAddress1, String citAddress2,
			String financialYearFrom, String financialYearTo, String deductorCategory) {
		form16Bean.deductorName = deductorName;
		form16Bean.deductorAddress1 = deductorAddress1;
		form16Bean.deductorAddress2 = deductorAddress2;
		form16Bean.deductorState = deductorState;
		form16Bean.deductorTelephone = deductorTelephone;
		form16Bean.deductorEmail = deductorEmail;
		form16Bean.deductorTan = deductorTan;
		form16Bean.deductorPan = deductorPan;
		form16Bean.assessmentYear = assessmentYear;
		form16Bean.certificateNumber = certificateNumber;
		form16Bean.citName = citName;
		form16Bean.citAddress1 = citAddress1;
		form16Bean.citAddress2 = citAddress2;
		form16Bean.financialYearFrom = financialYearFrom;
		form16Bean.financialYearTo = financialYearTo;
		form16Bean.deductorCategory = deductorCategory;
		return form16Bean;
	}

	/**
	 * Same pattern as fileHeader for the seven verification fields. A null bean throws
	 * NullPointerException, and the returned reference is the argument itself.
	 */
	public static Form16Bean verification(Form16Bean form16Bean, String verifierName,
			String verifierFatherName, String verifierDesignation,
			String verificationPlace, String verificationDate, String lastUpdatedDate,
			String verifierFullName) {
		form16Bean.verifierName = verifierName;
		form16Bean.verifierFatherName = verifierFatherName;
		form16Bean.verifierDesignation = verifierDesignation;
		form16Bean.verificationPlace = verificationPlace;
		form16Bean.verificationDate = verificationDate;
		form16Bean.lastUpdatedDate = lastUpdatedDate;
		form16Bean.verifierFullName = verifierFullName;
		return form16Bean;
	}

	/**
	 * All thirty-three parameters are Strings assigned in declaration order. A swapped pair of
	 * arguments at a call site still compiles and silently lands in the wrong field, so any change
	 * to the order must be made at both ends.
	 */
	public static Form16Bean partBDetails(Form16Bean form16Bean,
			String salaryUnderSection17, String perquisitesUnderSection17,
			String profitsInLieuOfSalary, String grossSalary, String exemptAllowances,
			String balanceSalary, String standardDeduction, String entertainmentAllowance,
			String taxOnEmployment, String totalSection16Deductions,
			String incomeChargeableUnderSalaries, String otherIncome,
			String grossTotalIncome, String deduction80C, String deduction80CCC,
			String deduction80CCD1, String deduction80CCD1B, String deduction80CCD2,
			String deduction80D, String deduction80E, String deduction80G,
			String deduction80TTA, String otherChapterVIADeductions,
			String totalChapterVIADeductions, String totalIncome, String taxOnTotalIncome,
			String rebate87A, String surcharge, String educationCess, String taxPayable,
			String reliefUnderSection89, String netTaxPayable, String taxDeducted) {
		// This is the only filler that tolerates null. The new object is reachable only through
		// the return value, so a caller that ignores it loses the Part B data.
		if (form16Bean == null) {
			form16Bean = new Form16Bean();
		}
		form16Bean.salaryUnderSection17 = salaryUnderSection17;
		form16Bean.perquisitesUnderSection17 = perquisitesUnderSection17;
		form16Bean.profitsInLieuOfSalary = profitsInLieuOfSalary;
		form16Bean.grossSalary = grossSalary;
		form16Bean.exemptAllowances = exemptAllowances;
		form16Bean.balanceSalary = balanceSalary;
		form16Bean.standardDeduction = standardDeduction;
		form16Bean.entertainmentAllowance = entertainmentAllowance;
		form16Bean.taxOnEmployment = taxOnEmployment;
		form16Bean.totalSection16Deductions = totalSection16Deductions;
		form16Bean.incomeChargeableUnderSalaries = incomeChargeableUnderSalaries;
		form16Bean.otherIncome = otherIncome;
		form16Bean.grossTotalIncome = grossTotalIncome;
		form16Bean.deduction80C = deduction80C;
		form16Bean.deduction80CCC = deduction80CCC;
		form16Bean.deduction80CCD1 = deduction80CCD1;
		form16Bean.deduction80CCD1B = deduction80CCD1B;
		form16Bean.deduction80CCD2 = deduction80CCD2;
		form16Bean.deduction80D = deduction80D;
		form16Bean.deduction80E = deduction80E;
		form16Bean.deduction80G = deduction80G;
		form16Bean.deduction80TTA = deduction80TTA;
		form16Bean.otherChapterVIADeductions = otherChapterVIADeductions;
		form16Bean.totalChapterVIADeductions = totalChapterVIADeductions;
		form16Bean.totalIncome = totalIncome;
		form16Bean.taxOnTotalIncome = taxOnTotalIncome;
		form16Bean.rebate87A = rebate87A;
		form16Bean.surcharge = surcharge;
		form16Bean.educationCess = educationCess;
		form16Bean.taxPayable = taxPayable;
		form16Bean.reliefUnderSection89 = reliefUnderSection89;
		form16Bean.netTaxPayable = netTaxPayable;
		form16Bean.taxDeducted = taxDeducted;
		return form16Bean;
	}

	/**
	 * Needs a non-null bean like fileHeader. It writes a block separate from partBDetails, so the
	 * two can be called in either order on the same bean.
	 */
	public static Form16Bean deducteeDetails(Form16Bean form16Bean, String deducteePan,
			String deducteeName, String deducteeAddress1, String deducteeAddress2,
			String employeeReferenceNumber) {
		form16Bean.deducteePan = deducteePan;
		form16Bean.deducteeName = deducteeName;
		form16Bean.deducteeAddress1 = deducteeAddress1;
		form16Bean.deducteeAddress2 = deducteeAddress2;
		form16Bean.employeeReferenceNumber = employeeReferenceNumber;
		return form16Bean;
	}

	/**
	 * These three setters make dscFlg and the period bounds the only writable bean properties;
	 * Introspector reports every other property as read-only.
	 */
	public void setDscFlg(String dscFlg) {
		this.dscFlg = dscFlg;
	}

	public void setPeriodFrom(String periodFrom) {
		this.periodFrom = periodFrom;
	}

	public void setPeriodTo(String periodTo) {
		this.periodTo = periodTo;
	}

	/**
	 * Each getter returns the stored reference unchanged. A block that was never filled yields
	 * null, which the example prints as the word null after the property name.
	 */
	public String getDeductorName() {
		return deductorName;
	}

	public String getDeductorAddress1() {
		return deductorAddress1;
	}

	public String getDeductorAddress2() {
		return deductorAddress2;
	}

	public String getDeductorState() {
		return deductorState;
	}

	public String getDeductorTelephone() {
		return deductorTelephone;
	}

	public String getDeductorEmail() {
		return deductorEmail;
	}

	public String getDeductorTan() {
		return deductorTan;
	}

	public String getDeductorPan() {
		return deductorPan;
	}

	public String getAssessmentYear() {
		return assessmentYear;
	}

	public String getCertificateNumber() {
		return certificateNumber;
	}

	public String getCitName() {
		return citName;
	}

	public String getCitAddress1() {
		return citAddress1;
	}

	public String getCitAddress2() {
		return citAddress2;
	}

	public String getFinancialYearFrom() {
		return financialYearFrom;
	}

	public String getFinancialYearTo() {
		return financialYearTo;
	}

	public String getDeductorCategory() {
		return deductorCategory;
	}

	public String getVerifierName() {
		return verifierName;
	}

	public String getVerifierFatherName() {
		return verifierFatherName;
	}

	public String getVerifierDesignation() {
		return verifierDesignation;
	}

	public String getVerificationPlace() {
		return verificationPlace;
	}

	public String getVerificationDate() {
		return verificationDate;
	}

	public String getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public String getVerifierFullName() {
		return verifierFullName;
	}

	public String getSalaryUnderSection17() {
		return salaryUnderSection17;
	}

	public String getPerquisitesUnderSection17() {
		return perquisitesUnderSection17;
	}

	public String getProfitsInLieuOfSalary() {
		return profitsInLieuOfSalary;
	}

	public String getGrossSalary() {
		return grossSalary;
	}

	public String getExemptAllowances() {
		return exemptAllowances;
	}

	public String getBalanceSalary() {
		return balanceSalary;
	}

	public String getStandardDeduction() {
		return standardDeduction;
	}

	public String getEntertainmentAllowance() {
		return entertainmentAllowance;
	}

	public String getTaxOnEmployment() {
		return taxOnEmployment;
	}

	public String getTotalSection16Deductions() {
		return totalSection16Deductions;
	}

	public String getIncomeChargeableUnderSalaries() {
		return incomeChargeableUnderSalaries;
	}

	public String getOtherIncome() {
		return otherIncome;
	}

	public String getGrossTotalIncome() {
		return grossTotalIncome;
	}

	public String getDeduction80C() {
		return deduction80C;
	}

	public String getDeduction80CCC() {
		return deduction80CCC;
	}

	public String getDeduction80CCD1() {
		return deduction80CCD1;
	}

	public String getDeduction80CCD1B() {
		return deduction80CCD1B;
	}

	public String getDeduction80CCD2() {
		return deduction80CCD2;
	}

	public String getDeduction80D() {
		return deduction80D;
	}

	public String getDeduction80E() {
		return deduction80E;
	}

	public String getDeduction80G() {
		return deduction80G;
	}

	public String getDeduction80TTA() {
		return deduction80TTA;
	}

	public String getOtherChapterVIADeductions() {
		return otherChapterVIADeductions;
	}

	public String getTotalChapterVIADeductions() {
		return totalChapterVIADeductions;
	}

	public String getTotalIncome() {
		return totalIncome;
	}

	public String getTaxOnTotalIncome() {
		return taxOnTotalIncome;
	}

	public String getRebate87A() {
		return rebate87A;
	}

	public String getSurcharge() {
		return surcharge;
	}

	public String getEducationCess() {
		return educationCess;
	}

	public String getTaxPayable() {
		return taxPayable;
	}

	public String getReliefUnderSection89() {
		return reliefUnderSection89;
	}

	public String getNetTaxPayable() {
		return netTaxPayable;
	}

	public String getTaxDeducted() {
		return taxDeducted;
	}

	public String getDeducteePan() {
		return deducteePan;
	}

	public String getDeducteeName() {
		return deducteeName;
	}

	public String getDeducteeAddress1() {
		return deducteeAddress1;
	}

	public String getDeducteeAddress2() {
		return deducteeAddress2;
	}

	public String getEmployeeReferenceNumber() {
		return employeeReferenceNumber;
	}

	public String getDscFlg() {
		return dscFlg;
	}

	public String getPeriodFrom() {
		return periodFrom;
	}

	public String getPeriodTo() {
		return periodTo;
	}
}
