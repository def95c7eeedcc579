/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): a list row that shows one ad, where
 * it sits in its list, and what a click on it does.
 */
package com.tnkfactory.ad.style;

import com.tnkfactory.ad.TnkContext;
import com.tnkfactory.ad.off.data.AdListVo;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class ITnkOffAdItem extends Item<GroupieViewHolder> {
    private TnkContext tnkContext;
    private AdListVo adItem;
    private int direction;
    private int position;

    /** A new row of the given class for the ad. */
    public static ITnkOffAdItem newInstance(TnkContext tnkContext, KClass<?> viewClass, AdListVo adItem) {
        try {
            ITnkOffAdItem item = (ITnkOffAdItem) JvmClassMappingKt.getJavaClass(viewClass).getDeclaredConstructor().newInstance();
            item.onItemInit(tnkContext, adItem);
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no list row for " + viewClass, e);
        }
    }

    public void onItemInit(TnkContext tnkContext, AdListVo adItem) {
        this.tnkContext = tnkContext;
        this.adItem = adItem;
    }

    public TnkContext getTnkContext() {
        return tnkContext;
    }

    public AdListVo getAdItem() {
        return adItem;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Hands the ad to the context's event handler. */
    public void onItemClick() {
        if (tnkContext != null && adItem != null) {
            tnkContext.getEventHandler().onItemSelected(adItem, null);
        }
    }
}
