/*
 * Each enum constant is a predicate that casts its argument to a descriptor type and answers by
 * querying the reflection library's internal built-in tables. Since every constant is itself a
 * function value, one can be handed to another helper as a filter: specialSignatureRecognizer
 * passes specialGenericSignatureFunction to b. An argument of the wrong type, or null, makes the
 * cast throw rather than return false, except in nullabilityExtractor, which never casts.
 */
package builtins.signatures

import descriptors.DescriptorFunction

import kotlin.collections.d
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.b
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.b
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.k

// Predicates over descriptors; each entry is one of the lambdas used by the built-in signature checks.
enum class BuiltinSignaturePredicate : (Any?) -> Boolean
{
    nullabilityExtractor
    {
        override operator fun invoke(p1: Any?): Boolean
        {
            // The argument is never inspected, so any value, including null, gives false.
            val annotationQualifiers = AbstractAnnotationTypeQualifierResolver.c
            // never yields a nullability qualifier
            return false
        }
    },

    specialGenericSignatureMethod
    {
        override operator fun invoke(p1: Any?): Boolean
        {
            // Unlike specialGenericSignatureFunction, this skips the FunctionDescriptor check, so
            // any callable member reaches the set lookup.
            val parameter = p1 as CallableMemberDescriptor
            val method = BuiltinMethodsWithSpecialGenericSignature.m

            return SpecialGenericSignatures.g.contains(b(parameter))
        }
    },

    specialGenericSignatureFunction
    {
        override operator fun invoke(p1: Any?): Boolean
        {
            val descriptor = p1 as CallableMemberDescriptor
            val method = BuiltinMethodsWithSpecialGenericSignature.m

            // Callables that are not functions return false without consulting
            // SpecialGenericSignatures.g.
            if (descriptor is FunctionDescriptor)
            {
                if (SpecialGenericSignatures.g.contains(b(descriptor)))
                {
                    return true
                }
            }

            return false
        }
    },

    builtinPropertyMethod
    {
        override operator fun invoke(p1: Any?): Boolean
        {
            val parameter = p1 as CallableMemberDescriptor

            val methods = ClassicBuiltinSpecialProperties.a
            // The answer comes only from ClassicBuiltinSpecialProperties.b on the descriptor
            // itself.
            return ClassicBuiltinSpecialProperties.b(parameter)
        }
    },

    valueParameterFlag
    {
        override operator fun invoke(p1: Any?): Boolean
        {
            val parameter = p1 as ValueParameterDescriptor
            return parameter.a()
        }
    },

    specialPropertyOfBase
    {
        override operator fun invoke(p1: Any?): Boolean
        {
            val parameter = p1 as CallableMemberDescriptor
            val properties = ClassicBuiltinSpecialProperties.a
            // This mapping through k is the only difference from builtinPropertyMethod: the
            // property test runs on k's result, not on the argument.
            val baseDescriptorForOverride = k(parameter)

            return ClassicBuiltinSpecialProperties.b(baseDescriptorForOverride)
        }
    },

    jvmNameMethod
    {
        override operator fun invoke(p1: Any?): Boolean
        {
            val parameter = p1 as CallableMemberDescriptor
            val method = BuiltinMethodsWithDifferentJvmName.m
            // This second cast requires a SimpleFunctionDescriptor, so a property descriptor
            // throws here.
            val descriptor = parameter as SimpleFunctionDescriptor

            // Because && short-circuits, b and the DescriptorFunction wrapper are only used when
            // KotlinBuiltIns.y accepts the descriptor.
            return if (KotlinBuiltIns.y(descriptor)
                    && b(descriptor, DescriptorFunction(descriptor, 7)) != null)
            {
                true
            }
            else
            {
                false
            }
        }
    },

    specialSignatureRecognizer
    {
        override operator fun invoke(p1: Any?): Boolean
        {
            val parameter = p1 as CallableMemberDescriptor
            // Descriptors rejected by KotlinBuiltIns.y give false without any name or signature
            // work.
            return if (KotlinBuiltIns.y(parameter))
            {
                val method = BuiltinMethodsWithSpecialGenericSignature.m
                val name = parameter.name
                var info: SpecialGenericSignatures.SpecialSignatureInfo? = null

                // Only names in SpecialGenericSignatures.f go on to the overridden-member search;
                // others leave info null.
                if (SpecialGenericSignatures.f.contains(name))
                {
                    // first overridden member that has a special generic signature
                    val overridden = b(parameter, BuiltinSignaturePredicate.specialGenericSignatureFunction)
                    // If no overridden member passes the filter, or b gives no signature, info
                    // stays null and the result is false.
                    if (overridden != null)
                    {
                        val signature = b(overridden)
                        if (signature != null)
                        {
                            // Membership in c is checked first, so a signature found there is
                            // ONE_COLLECTION_PARAMETER whatever d returns for it.
                            info = if (SpecialGenericSignatures.c.contains(signature))
                            {
                                SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
                            }
                            else if (d(signature, SpecialGenericSignatures.e)
                                    == SpecialGenericSignatures.TypeSafeBarrierDescription.NULL)
                            {
                                SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
                            }
                            else
                            {
                                SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC
                            }
                        }
                    }
                }

                // Only whether a category was chosen is returned; the category itself is dropped.
                // For example, a signature in c gives ONE_COLLECTION_PARAMETER, then true, and one
                // outside c gives either OBJECT_PARAMETER category, also true.
                info != null
            }
            else
            {
                false
            }
        }
    },

    ;
}
