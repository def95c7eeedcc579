/*
 * Holds the selected ad item in a ViewModel, creating its LiveData lazily on the first getAdItem
 * call so every caller shares one instance.
 */
package kr.co.cyvevia.sdk.offerwall.core.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FloatingCPCModel extends ViewModel {
    private MutableLiveData<AdItem> selectedAdItem;

    public MutableLiveData<AdItem> getAdItem(){
        if(selectedAdItem == null) selectedAdItem = new MutableLiveData<>();
        return selectedAdItem;
    }
}
