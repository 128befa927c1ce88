/*
 * Ties the navigation session's instruction, route-progress and arrival LiveData to observers for
 * one lifecycle owner. The constructor registers itself on the owner's lifecycle, observeViewModel
 * attaches the three observers, and the ON_DESTROY handler removes all observers that owner holds
 * on those three streams.
 */
package vn.tormerel.navigation.ui;

import navsdk.core.internal.view.InstructionObserver;
import navsdk.core.internal.view.ArrivalStateObserver;
import navsdk.core.internal.view.RouteProgressObserver;
import navsdk.core.internal.view.NavigationPresenter;
import navsdk.core.internal.view.NavigationSession;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class NavigationViewSubscriber implements LifecycleObserver {
    public final NavigationSession viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final NavigationPresenter presenter;

    public NavigationViewSubscriber(LifecycleOwner lifecycleOwner, NavigationSession viewModel, NavigationPresenter presenter) {
        this.lifecycleOwner = lifecycleOwner;
        // Needs a non-null lifecycle at construction; registration happens before the session and
        // presenter fields are assigned.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    public static NavigationSession getViewModel(NavigationViewSubscriber subscriber) {
        return subscriber.viewModel;
    }

    public static NavigationPresenter getPresenter(NavigationViewSubscriber subscriber) {
        return subscriber.presenter;
    }

    public void observeViewModel() {
        // Each observer receives this subscriber, so it can reach the session and presenter
        // through the static getters.
        this.viewModel.retrieveInstructionModel().observe(lifecycleOwner, new InstructionObserver(this));
        this.viewModel.retrieveRouteProgress().observe(lifecycleOwner, new RouteProgressObserver(this));
        this.viewModel.retrieveArrivalState().observe(lifecycleOwner, new ArrivalStateObserver(this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unsubscribe() {
        this.viewModel.retrieveInstructionModel().removeObservers(lifecycleOwner);
        this.viewModel.retrieveRouteProgress().removeObservers(lifecycleOwner);
        this.viewModel.retrieveArrivalState().removeObservers(lifecycleOwner);
    }
}
