package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse;
import com.zennotor.vcc.android.rest.ResourcesDTO;

/**
 * Calls of the server's ConfigurationService (sent by ConfigurationServiceRestProxy).
 */
public interface IConfigurationService {
    void getClientAppSettings(Action1<ClientAppSettingsDTO> callback);

    void getClientTextResources(Action1<ResourcesDTO> callback);

    void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> callback);

    void notifyConfigurationChanged(ConfigurationSummaryDto request, Action0 callback);

    void getClientAppSettings(Action1<ClientAppSettingsDTO> callback, Action1<Exception> exceptionHandler);

    void getClientTextResources(Action1<ResourcesDTO> callback, Action1<Exception> exceptionHandler);

    void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> callback, Action1<Exception> exceptionHandler);

    void notifyConfigurationChanged(ConfigurationSummaryDto request, Action0 callback, Action1<Exception> exceptionHandler);
}
