/*
 * Proxies configuration queries and one change notification through asyncCall from RestProxyBase,
 * each named by a string from StringDecoder.decode. The three getters send no request and pass
 * only the response class their callback receives. notifyConfigurationChanged sends a
 * ConfigurationSummaryDto and expects no result. Each operation also has an overload that adds an
 * Action1<Exception> handler and decodes a separate key.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse;
import com.zennotor.vcc.android.rest.ResourcesDTO;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;

import ObfuscatedStrings.StringDecoder;

public class ConfigurationServiceRestProxy extends RestProxyBase implements IConfigurationService
{
  @Override
  public String getServiceName()
  {
    return StringDecoder.decode(34052);
  }

  /**
   * The dependencies go unchanged to RestProxyBase, and this class adds no fields.
   */
  public ConfigurationServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
  {
    super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
  }

  /**
   * The three getters have the same shape, so the decoded key and the class argument together set
   * what each callback receives.
   */
  @Override
  public void getClientAppSettings(Action1<ClientAppSettingsDTO> callback)
  {
    this.asyncCall(StringDecoder.decode(34046), ClientAppSettingsDTO.class, callback);
  }

  @Override
  public void getClientTextResources(Action1<ResourcesDTO> callback)
  {
    this.asyncCall(StringDecoder.decode(34048), ResourcesDTO.class, callback);
  }

  @Override
  public void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(34050), GetOutOfWorkingHoursStateResponse.class, callback);
  }

  /**
   * This is the only call here with a body. The DTO comes before the Action0 callback, and no
   * response class is passed because the callback gets no value.
   */
  @Override
  public void notifyConfigurationChanged(ConfigurationSummaryDto request, Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(34053), request, callback);
  }

  /**
   * The handler overloads keep the layout above and add the exception handler as the final
   * argument.
   */
  @Override
  public void getClientAppSettings(Action1<ClientAppSettingsDTO> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(34047), ClientAppSettingsDTO.class, callback, exceptionHandler);
  }

  @Override
  public void getClientTextResources(Action1<ResourcesDTO> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(34049), ResourcesDTO.class, callback, exceptionHandler);
  }

  @Override
  public void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(34051), GetOutOfWorkingHoursStateResponse.class, callback, exceptionHandler);
  }

  @Override
  public void notifyConfigurationChanged(ConfigurationSummaryDto request, Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(34054), request, callback, exceptionHandler);
  }
}
