/*
 * Hilt view component that supplies censorshipUseCase to the censorship text field widgets from
 * the provider on the shared application component. Each widget type has its own injector
 * interface, and this class implements all of them. Injection is a plain field assignment, so a
 * view has no use case until its inject method has been called.
 */
package app.di2;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.censorship.CensorshipEditTextBase;
import app.censorship.CensorshipViewInjector;
import app.censorship.DrawableEditTextInjector;
import app.censorship.EditTextInjector;
import app.censorship.FullEditTextInjector;
import app.censorship.LargeEditTextInjector;
import com.fenterio.common.component.widget.censorship.CensorshipEditText;
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable;
import com.fenterio.common.component.widget.censorship.CensorshipFullEditText;
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText;

/**
 * Each inject method sets censorshipUseCase from censorshipUseCaseProvider. A change to where the use
 * case comes from has to be made in all five.
 */
public final class CensorshipInjector implements CensorshipViewInjector, LargeEditTextInjector, DrawableEditTextInjector, FullEditTextInjector, EditTextInjector, ViewComponent, GeneratedComponent {
    /**
     * Application-level component shared with the rest of the graph; its provider decides whether
     * views receive one shared use case or a new one on each call.
     */
    public final AppComponentImpl component;

    public CensorshipInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void injectLargeEditText(CensorshipLargeEditText view) {
        view.censorshipUseCase = this.component.censorshipUseCaseProvider.get();
    }

    @Override
    public final void injectDrawableEditText(CensorshipEditTextWithDrawable view) {
        view.censorshipUseCase = this.component.censorshipUseCaseProvider.get();
    }

    @Override
    public final void injectFullEditText(CensorshipFullEditText view) {
        view.censorshipUseCase = this.component.censorshipUseCaseProvider.get();
    }

    @Override
    public final void injectEditText(CensorshipEditText view) {
        view.censorshipUseCase = this.component.censorshipUseCaseProvider.get();
    }

    @Override
    public final void injectCensorshipView(CensorshipEditTextBase view) {
        // Takes the common base type, so any censorship field subclass can also be injected
        // through this one method.
        view.censorshipUseCase = this.component.censorshipUseCaseProvider.get();
    }
}
