/*
 * Describes a type parameter: its upper bounds, variance, reified flag, position index, storage
 * manager and whether it is captured from an outer declaration. getOriginal is narrowed to
 * TypeParameterDescriptor, so callers need no cast.
 */
package descriptors;

import java.util.List;

import concurrency.RequestFactory;
import model.AnnotatedDescriptor;
import types.ClassifierType;
import types.KotlinType;
import types.Variance;

public interface TypeParameterDescriptor extends ClassifierDescriptor, AnnotatedDescriptor {
    List<KotlinType> getUpperBounds();

    Variance getVariance();

    boolean isReified();

    TypeParameterDescriptor getOriginal();

    int getIndex();

    RequestFactory getStorageManager();

    boolean isCapturedFromOuterDeclaration();

    @Override // descriptors.ClassifierDescriptor
    ClassifierType getSource2();
}
