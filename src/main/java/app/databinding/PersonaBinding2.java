/*
 * Abstract binding with one root LinearLayoutCompat and a Persona variable declared as mPersona
 * with an abstract setPersona; zero local field slots mean it observes nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Persona;

public abstract class PersonaBinding2 extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public Persona mPersona;

    public PersonaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayoutCompat rootLayout2) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout2;
    }

    public abstract void setPersona(Persona persona);
}
