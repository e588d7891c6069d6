/*
 * Checked exception that carries an integer error code and an optional cause, and turns the code
 * into text on demand. getMessage starts from a prefix followed by the code. It replaces that text
 * when the code falls in -5737 to -5700 or, through a nested switch, in -4534 to -4501. Some codes
 * in the second range get a message composed by StringBuilderFactory.buildMessage from a text, a
 * number and a suffix. Codes outside both ranges keep the prefix-plus-number text.
 */
package com.cyvevex.dsapp.client.exceptions;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DSAPPException extends Exception {

	/**
	 * Public field that getCause returns. The constructors call super() with no cause, so
	 * Throwable's own cause stays unset, and printStackTrace builds its Caused-by chain from this
	 * field through getCause.
	 */
	public Throwable cause;
	/**
	 * Public and non-final, so it can change after construction; getMessage reads it on every
	 * call.
	 */
	public int errorCode;

	/**
	 * Leaves cause null, so getCause returns null.
	 */
	public DSAPPException(int errorCode) {
		super();
		this.errorCode = errorCode;
	}

	/**
	 * Stores cause as given, null included, without passing it to super.
	 */
	public DSAPPException(int errorCode, Throwable cause) {
		super();
		this.errorCode = errorCode;
		this.cause = cause;
	}

	@Override
	public Throwable getCause() {
		return cause;
	}

	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String getMessage() {
		// Fallback text: the text from entry 58698 followed by the code in decimal, kept when no
		// case below matches; for example, code 12 gives that text then 12.
		String message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58698)) + this.errorCode;

		// The outer switch covers the contiguous codes -5737 to -5700, and each reads entry 53001
		// minus the code, so -5737 reads 58738 and -5700 reads 58701.
		switch (this.errorCode) {
			case -5737:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58738));
				break;
			case -5736:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58737));
				break;
			case -5735:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58736));
				break;
			case -5734:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58735));
				break;
			case -5733:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58734));
				break;
			case -5732:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58733));
				break;
			case -5731:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58732));
				break;
			case -5730:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58731));
				break;
			case -5729:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58730));
				break;
			case -5728:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58729));
				break;
			case -5727:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58728));
				break;
			case -5726:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58727));
				break;
			case -5725:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58726));
				break;
			case -5724:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58725));
				break;
			case -5723:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58724));
				break;
			case -5722:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58723));
				break;
			case -5721:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58722));
				break;
			case -5720:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58721));
				break;
			case -5719:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58720));
				break;
			case -5718:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58719));
				break;
			case -5717:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58718));
				break;
			case -5716:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58717));
				break;
			case -5715:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58716));
				break;
			case -5714:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58715));
				break;
			case -5713:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58714));
				break;
			case -5712:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58713));
				break;
			case -5711:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58712));
				break;
			case -5710:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58711));
				break;
			case -5709:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58710));
				break;
			case -5708:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58709));
				break;
			case -5707:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58708));
				break;
			case -5706:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58707));
				break;
			case -5705:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58706));
				break;
			case -5704:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58705));
				break;
			case -5703:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58704));
				break;
			case -5702:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58703));
				break;
			case -5701:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58702));
				break;
			case -5700:
				message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58701));
				break;
			// Every code outside -5737 to -5700 lands here, including 0 and positive codes. The
			// two suffixes are decoded before the inner switch, even when the chosen case uses
			// neither.
			default: {
				// Suffixes appended after the number in the composed messages below
				String firstSuffix = StringDecoder.decode(58699);
				String secondSuffix = StringDecoder.decode(58700);
				// The inner switch covers -4534 to -4501. From -4534 to -4503 each case reads
				// entry 54239 minus the code, so -4520 reads 58759. -4502 and -4501 read 58740 and
				// 58739 instead, because -4502 also takes entry 58741 as its own suffix.
				switch (this.errorCode) {
					case -4534:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58773));
						break;
					case -4533:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58772));
						break;
					case -4532:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58771));
						break;
					case -4531:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58770));
						break;
					case -4530:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58769));
						break;
					case -4529:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58768));
						break;
					case -4528:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58767));
						break;
					case -4527:
						// -4527 and -4526 are the only cases that use firstSuffix, with the
						// numbers 512 and 4. Every other composed case except -4502 uses
						// secondSuffix.
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58766), new StringBuilder(), 512, firstSuffix);
						break;
					case -4526:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58765), new StringBuilder(), 4, firstSuffix);
						break;
					case -4525:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58764));
						break;
					case -4524:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58763));
						break;
					case -4523:
						// Composed cases use a fresh StringBuilder each time and pass a fixed
						// number: 32 for -4523 to -4521, -4514 to -4512 and -4505 to -4503; 8 for
						// -4517 to -4515; 128 for -4511 to -4509; and 64 for -4508 to -4506.
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58762), new StringBuilder(), 32, secondSuffix);
						break;
					case -4522:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58761), new StringBuilder(), 32, secondSuffix);
						break;
					case -4521:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58760), new StringBuilder(), 32, secondSuffix);
						break;
					case -4520:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58759));
						break;
					case -4519:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58758));
						break;
					case -4518:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58757));
						break;
					case -4517:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58756), new StringBuilder(), 8, secondSuffix);
						break;
					case -4516:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58755), new StringBuilder(), 8, secondSuffix);
						break;
					case -4515:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58754), new StringBuilder(), 8, secondSuffix);
						break;
					case -4514:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58753), new StringBuilder(), 32, secondSuffix);
						break;
					case -4513:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58752), new StringBuilder(), 32, secondSuffix);
						break;
					case -4512:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58751), new StringBuilder(), 32, secondSuffix);
						break;
					case -4511:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58750), new StringBuilder(), 128, secondSuffix);
						break;
					case -4510:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58749), new StringBuilder(), 128, secondSuffix);
						break;
					case -4509:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58748), new StringBuilder(), 128, secondSuffix);
						break;
					case -4508:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58747), new StringBuilder(), 64, secondSuffix);
						break;
					case -4507:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58746), new StringBuilder(), 64, secondSuffix);
						break;
					case -4506:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58745), new StringBuilder(), 64, secondSuffix);
						break;
					case -4505:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58744), new StringBuilder(), 32, secondSuffix);
						break;
					case -4504:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58743), new StringBuilder(), 32, secondSuffix);
						break;
					case -4503:
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58742), new StringBuilder(), 32, secondSuffix);
						break;
					case -4502:
						// The only case with its own suffix, entry 58741, instead of firstSuffix
						// or secondSuffix; it passes the number 512.
						message = StringBuilderFactory.buildMessage(StringDecoder.decode(58740), new StringBuilder(), 512, StringDecoder.decode(58741));
						break;
					case -4501:
						message = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(58739));
						break;
					// Codes in neither range keep the fallback text. A code of 0, the value every
					// DSAPPErrorCodes field holds, ends here and yields the prefix followed by 0.
					default:
						break;
				}
				break;
			}
		}

		// Each call rebuilds the text from scratch; nothing is cached between calls.
		return message;
	}

}
