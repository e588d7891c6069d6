/*
 * Callbacks for each step of a customer file upload, from permission and file choice through
 * progress, completion, cancellation and errors, plus hold and orientation changes. Progress and
 * orientation arrive as plain ints.
 */
package com.zennotor.vcc.business.customerfile;

public interface OnCustomerfileStepListener {
	void onCustomerfileErrorUploading();
	void onCustomerfileFinishUploading();
	void onCustomerfileAskPermission();
	void onCustomerfileCancelUploading();

	void onCustomerfileTakePicture();

	void onCustomerfileSelectFile();

	void onCustomerfileChooseLocalFile();

	void onCustomerfileUploadingProgress(int progress);

	void onCustomerfileUploadStarting();

	void onCustomerfileDeny();

	void onCustomerfileAntivirusCancelUploading();

	void onCustomerfileFileToSendSelected();

	void onCustomerfileIncorrect();

	void onCustomerfileOrientationChanged(int orientation);

	void onCustomerfileHoldEvent(boolean onHold);
}
