/*
 * Chooses the queueing policy for a TCP channel by content type and passes congestion reports from
 * video channels on as events. Video gets a congestion-controlled policy with VPX frame dropping,
 * whose delegate publishes a CongestionNotificationEvent carrying the dropped percentage. Every
 * other type gets NullChannelQueueingPolicy. Connect args are left as they are.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.nio.SocketAsyncArgs;
import com.zennotor.vcc.android.events.CongestionNotificationEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.queueing.ChannelQueueingPolicyWithCongestionControl;
import com.zennotor.vcc.shared.communication.queueing.IChannelQueueingPolicy;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.communication.queueing.NullChannelQueueingPolicy;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.media.adaptation.framedropping.VpxFrameDroppingPolicy;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public class TcpChannelModifier implements ITcpChannelModifier {
    public IClientApplicationConfigurationProvider configurationProvider;
    public IInteractionEventAggregator interactionEventAggregator;
    public TransmissionContentTypes transmissionContentType;

    public IAdaptationConfiguration adaptationConfiguration;

    public TcpChannelModifier(IClientApplicationConfigurationProvider configurationProvider, IInteractionEventAggregator interactionEventAggregator, TransmissionContentTypes transmissionContentType, IAdaptationConfiguration adaptationConfiguration) {
        this.configurationProvider = configurationProvider;
        this.interactionEventAggregator = interactionEventAggregator;
        this.transmissionContentType = transmissionContentType;

        this.adaptationConfiguration = adaptationConfiguration;
    }

    /**
     * Wraps the percentage in an event and publishes it on the shared aggregator, so listeners
     * elsewhere can react to congestion.
     */
    private void onCongestionNotification(float lastTwoSecondsDroppedPercentage) {
        interactionEventAggregator.publish(new CongestionNotificationEvent(lastTwoSecondsDroppedPercentage));
    }

    /**
     * Leaves the args unchanged, so connects use whatever the channel provider set.
     */
    @Override
    public void modifyConnectEventArgs(SocketAsyncArgs socketAsyncArgs) {
    }

    @Override
    public IChannelQueueingPolicy createQueueingPolicy() {
        // Only Video gets congestion control; any other content type falls through to the null
        // policy.
        if (transmissionContentType.equals(TransmissionContentTypes.Video)) {
            // Each call builds a new policy, so every channel that asks gets its own queue state.
            ChannelQueueingPolicyWithCongestionControl policy = new ChannelQueueingPolicyWithCongestionControl(adaptationConfiguration, new VpxFrameDroppingPolicy<>());
            policy.setCongestionNotificationDelegate(new ChannelQueueingPolicyWithCongestionControl.CongestionNotificationDelegate() {
                @Override
                public void run(float droppedFramesPercentage) {
                    onCongestionNotification(droppedFramesPercentage);
                }
            });

            return policy;

        } else {
            return new NullChannelQueueingPolicy();
        }
    }
}
