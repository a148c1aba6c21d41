/*
 * Builds, once at class load, one type-parameter descriptor exposed as typeParameterT: an abstract
 * declaration with default visibility whose single type parameter is named T with in-variance. Its
 * type constructor is created from that parameter list, the descriptor's supertypes and its
 * storage manager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class TypeParameters {
    public static final TypeParameterDescriptorImpl typeParameterT;

    static {
        TypeParameterDescriptorImpl typeParameterDescriptorImpl = new TypeParameterDescriptorImpl(new TypeParameterKey(Annotations.EMPTY, BuiltInNames.OWNER, 0), BuiltInNames.DEFAULT_CLASS.shortName(), StorageManager.NONE);
        typeParameterDescriptorImpl.modality = Modality.ABSTRACT;
        DeclarationVisibility visibility = Visibilities.DEFAULT_VISIBILITY;
        typeParameterDescriptorImpl.visibility = visibility;
        List singletonList = Collections.singletonList(TypeParameterFactory.create(typeParameterDescriptorImpl, TypeVariance.IN_VARIANCE, DeclarationSource.identifier("T"), 0, StorageManager.NONE));
        // Type parameters may be set only once. If the descriptor already has them, an illegal
        // state is reported, and throw null raises NullPointerException if that call returns,
        // failing class initialization.
        if (typeParameterDescriptorImpl.typeParameters == null) {
            ArrayList typeParameters = typeParameterDescriptorImpl.typeParameters = new ArrayList<>(singletonList);
            ArrayList supertypes = typeParameterDescriptorImpl.supertypes;
            StorageManager typeUtils = typeParameterDescriptorImpl.typeUtils;
            typeParameterDescriptorImpl.typeConstructor = new TypeConstructorImpl(typeParameterDescriptorImpl, typeParameters, supertypes, typeUtils);
            Set<TypeListener> set = Collections.EMPTY_SET;
            for (TypeListener listener : set) {
                ((BaseTypeListener) listener).type = typeParameterDescriptorImpl.defaultType();
            }
            typeParameterT = typeParameterDescriptorImpl;
        } else {
            ErrorUtils.illegalState(typeParameterDescriptorImpl.getName(), "Type parameters are already set for ");
            throw null;
        }
    }
}
