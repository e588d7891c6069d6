/*
 * Inherits the loan-detail parsing unchanged, adding no fields or behavior of its own.
 */
package com.welnozo.breeze.service.parser;

public class GetLoanDetailsParser extends GetLoanDetailsByAccountNumberParser {

}
