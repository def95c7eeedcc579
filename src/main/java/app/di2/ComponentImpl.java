package app.di2;

import app.components.FragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import na.y_2;

/**
 * Activity-level component. It keeps the application and retained components it was created with,
 * and hands both to every child builder it creates.
 */
public final class ComponentImpl extends ViewComponentBase {
    /**
     * Child builders receive this reference so they can reach back to this component.
     */
    public final ComponentImpl self = this;
    public final AppComponentImpl applicationModule;
    public final ActivityRetainedImpl activityModule;

    public ComponentImpl(AppComponentImpl applicationModule, ActivityRetainedImpl activityModule) {
        this.applicationModule = applicationModule;
        this.activityModule = activityModule;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // 86 matches the number of entries added below, so keep the two in step when keys are
        // added or removed.
        K.g_2.f(86, "expectedSize");
        na.m_2.a_2 builder = new na.m_2.a_2<>(86);
        // Each key is a class name mapped to TRUE. A new map is built on every call to a().
        builder.b("F2.b", Boolean.TRUE);
        builder.b("G2.a", Boolean.TRUE);
        builder.b("x6.e", Boolean.TRUE);
        builder.b("j3.Q", Boolean.TRUE);
        builder.b("p3.j", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.create.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.edit_messages.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.my_persona_chats.a", Boolean.TRUE);
        builder.b("r3.d", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.my_persona_chats.j", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.notice.b", Boolean.TRUE);
        builder.b("w3.h", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.review.reply.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.review.modify.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.review.a", Boolean.TRUE);
        builder.b("E3.Q", Boolean.TRUE);
        builder.b("p3.B", Boolean.TRUE);
        builder.b("F3.i", Boolean.TRUE);
        builder.b("F3.m", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.shampoo_product.a", Boolean.TRUE);
        builder.b("b7.a", Boolean.TRUE);
        builder.b("L3.C", Boolean.TRUE);
        builder.b("p3.K", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.user_note.a", Boolean.TRUE);
        builder.b("N3.d", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.ChatBotViewModel", Boolean.TRUE);
        builder.b("S3.b", Boolean.TRUE);
        builder.b("B4.E", Boolean.TRUE);
        builder.b("b7.f", Boolean.TRUE);
        builder.b("G2.e", Boolean.TRUE);
        builder.b("J2.a", Boolean.TRUE);
        builder.b("M2.a", Boolean.TRUE);
        builder.b("P2.a", Boolean.TRUE);
        builder.b("P3.c", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.user_persona.create.a", Boolean.TRUE);
        builder.b("S4.g", Boolean.TRUE);
        builder.b("S4.k", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.custom.a", Boolean.TRUE);
        builder.b("G2.f", Boolean.TRUE);
        builder.b("E4.b", Boolean.TRUE);
        builder.b("com.fenterio.main.my.edit.profile.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.user_persona.edit.a", Boolean.TRUE);
        builder.b("L5.a", Boolean.TRUE);
        builder.b("L5.j", Boolean.TRUE);
        builder.b("L5.k", Boolean.TRUE);
        builder.b("B5.b", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.gallery.a", Boolean.TRUE);
        builder.b("C6.a", Boolean.TRUE);
        builder.b("com.fenterio.setting.jalvoMex.JalvoMexViewModel", Boolean.TRUE);
        builder.b("m3.m", Boolean.TRUE);
        builder.b("G6.a", Boolean.TRUE);
        builder.b("s3.d", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.long_term_memories.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.long_term_memories.c", Boolean.TRUE);
        builder.b("Q5.h", Boolean.TRUE);
        builder.b("Q5.p", Boolean.TRUE);
        builder.b("Q5.y", Boolean.TRUE);
        builder.b("com.fenterio.main.my.MyViewModel", Boolean.TRUE);
        builder.b("W5.c", Boolean.TRUE);
        builder.b("W5.d", Boolean.TRUE);
        builder.b("com.fenterio.community.post.a", Boolean.TRUE);
        builder.b("q4.c", Boolean.TRUE);
        builder.b("com.fenterio.common.picker.a", Boolean.TRUE);
        builder.b("I4.p", Boolean.TRUE);
        builder.b("O6.b", Boolean.TRUE);
        builder.b("com.fenterio.topup.shampoo.b", Boolean.TRUE);
        builder.b("J3.l", Boolean.TRUE);
        builder.b("U6.a", Boolean.TRUE);
        builder.b("U6.d", Boolean.TRUE);
        builder.b("com.fenterio.signing.terms.a", Boolean.TRUE);
        builder.b("Z6.b", Boolean.TRUE);
        builder.b("com.fenterio.signing.b", Boolean.TRUE);
        builder.b("X6.b", Boolean.TRUE);
        builder.b("b6.a", Boolean.TRUE);
        builder.b("J3.n", Boolean.TRUE);
        builder.b("s7.i", Boolean.TRUE);
        builder.b("com.fenterio.topup.free.a", Boolean.TRUE);
        builder.b("r7.f", Boolean.TRUE);
        builder.b("s7.m", Boolean.TRUE);
        builder.b("com.fenterio.topup.shampoo.g", Boolean.TRUE);
        builder.b("com.fenterio.topup.main.c", Boolean.TRUE);
        builder.b("S2.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.assets.update_assets.scene.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.assets.update_assets.universe.a", Boolean.TRUE);
        builder.b("com.fenterio.chatbot.user_persona.detail.a", Boolean.TRUE);
        builder.b("w7.b", Boolean.TRUE);
        y_2 map = builder.a();
        Map<Class<?>, Boolean> keys = LazyClassKeyMap.of(map);
        // The key set is paired with an object built from the same application and retained
        // components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new io.sentry.android.core.internal.debugmeta.a_2(this.applicationModule, this.activityModule));
    }

    /**
     * Every call returns a new builder tied to this component.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(this.applicationModule, this.activityModule, this.self);
    }

    @Override
    public final io.sentry.android.replay.capture.p_2 viewComponentBuilder() {
        return new io.sentry.android.replay.capture.p_2(this.applicationModule, this.activityModule, this.self);
    }

    public static final class Index {
        public static final int INDEX = 0;
    }
}
