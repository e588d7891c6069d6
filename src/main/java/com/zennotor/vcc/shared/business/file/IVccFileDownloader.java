/*
 * Gives access to a downloaded file's bytes, its start DTO and a historical flag that can be set.
 */
package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.rest.SendFileStartedDTO;

public interface IVccFileDownloader {
    byte[] getBytes();
    void setFileIsHistorical();
    SendFileStartedDTO getSendFileStartedDto();
    boolean isFileHistorical();
}
