/*
 * A checked exception holding only a message; the tests expect parse to throw it for short records
 * and bad dates.
 */
package in.gov.fenletec.exception;

public class PDFCreationException extends Exception {

	public PDFCreationException(String message) {
		super(message);
	}
}
