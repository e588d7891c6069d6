/*
 * Defines the library's Dagger UI component. It depends on CoreComponent, so only bindings that
 * component exposes are visible here, and it installs ActivityScopeModule, FragmentScopeModule and
 * UiModule. Dagger generates DaggerLibuiComponent from it, whose builder InjectionContext.create
 * fills with a UiModule and the core component. @LibuiScope ties any binding marked with that
 * scope to one instance per built component. Beyond the base entry points, it adds inject methods
 * for the Demo-prefixed views, dialogs, popups, adapter, activity and service.
 */
package com.di.component;

import com.ailleron.dagger.Component;
import com.di.LibuiScope;
import com.di.module.ActivityScopeModule;
import com.di.module.FragmentScopeModule;
import com.di.module.UiModule;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.activities.main.DemoMainActivity;
import com.zennotor.vcc.android.components.popup.DemoNewListPopupRenderingComponent;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesAdapter;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog;
import com.zennotor.vcc.android.view.audio.DemoAudioView;
import com.zennotor.vcc.android.view.chat.ChatSurveyView;
import com.zennotor.vcc.android.view.chat.DemoChatView;
import com.zennotor.vcc.android.view.hold.DemoHoldView;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView;
import com.zennotor.vcc.android.view.summary.DemoNewQuestionsLayout;
import com.zennotor.vcc.android.view.summary.DemoSurveyView;
import com.zennotor.vcc.android.view.video.DemoVideoView;
import com.zennotor.vcc.android.widget.DemoChatFileView;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView;
import com.zennotor.vcc.android.widget.DemoRmBarView;

import org.jetbrains.annotations.NotNull;

/**
 * Basic LibuiComponent
 */
@LibuiScope
@Component(
        dependencies = {CoreComponent.class},
        modules = {ActivityScopeModule.class, FragmentScopeModule.class, UiModule.class}
)
public interface LibuiComponent extends BaseLibuiComponent {

    // A DemoVccService held in a variable of a supertype that has its own overload resolves to
    // that overload at compile time and misses members declared only on DemoVccService.
    void inject(DemoVccService demoVccService);
    void inject(DemoMainActivity demoMainActivity);
    void inject(@NotNull DemoNewListPopupRenderingComponent demoNewListPopupRenderingComponent);
    void inject(DemoNewPopupRenderingComponent demoNewPopupRenderingComponent);
    void inject(NewDemoFilesAdapter newDemoFilesAdapter);
    void inject(NewDemoFilesDialog newDemoFilesDialog);
    void inject(DemoBaseDialog demoBaseDialog);
    void inject(DemoAudioView demoAudioView);
    void inject(@NotNull ChatSurveyView chatSurveyView);
    void inject(DemoChatView demoChatView);
    void inject(DemoHoldView demoHoldView);
    // Distinct from the same-named view in activities.initializing that BaseLibuiComponent
    // declares; both overloads coexist because the classes live in different packages.
    void inject(DemoInteractionInitializationView demoInteractionInitializationView);
    void inject(DemoPresentationView demoPresentationView);
    void inject(DemoNewQuestionsLayout demoNewQuestionsLayout);
    void inject(@NotNull DemoSurveyView demoSurveyView);
    void inject(DemoVideoView demoVideoView);
    void inject(DemoChatFileView demoChatFileView);
    void inject(DemoChatLinkPreviewView demoChatLinkPreviewView);
    void inject(DemoChatPreviewFileView demoChatPreviewFileView);
    void inject(DemoRmBarView demoRmBarView);
}
