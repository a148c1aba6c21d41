/*
 * Holds one untyped state object whose runtime type is set by the constructor used. Each method
 * casts state to the type its role needs, so only the methods matching that type work on a given
 * instance, and a mismatch fails at the cast. Roles include launching a biometric prompt through a
 * fragment manager, building and parsing document-picker intents, a synchronized HashMap cache of
 * Readers, forwarding menu and toolbar events, delaying menu entries on a handler, wrapping a
 * ReentrantLock, finding class data, and visiting descriptors to build property factories.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.security.identity.IdentityCredential;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import cloud.hermes.app.R;

import com.google.android.gms.common.internal.BaseGmsClient;

import expo.modules.contacts.next.records.contact.CreateContactRecord;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;

import java.io.Serializable;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Most ChainBuilder methods return this unchanged, some after a getClass null check on their
 * argument, so chained calls stay on the same holder.
 */
public class MultiRoleHolder implements MenuActionListener, ViewActions, ContentHost, LifecycleListener, StateSink, ShapeSource, ToolbarHost, CallbackRegistry, ChainBuilder, SimpleLock, ModelBinder, ViewModelFactory, DescriptorVisitor, ClassDataFinder {

    /**
     * Set by a constructor and never reassigned here. The no-argument constructor leaves it null.
     */
    public Object state;

    /**
     * Code 4 stores the calling thread's Choreographer. Code 18 stores an empty ConcurrentHashMap.
     * Any other code stores an AccessibilityNodeProviderBridge bound to this instance.
     */
    public MultiRoleHolder(int kind) {
        switch (kind) {
            case 4:
                Choreographer instance = Choreographer.getInstance();
                // getClass acts as a null check, so a null Choreographer throws
                // NullPointerException here rather than being stored.
                instance.getClass();
                this.state = instance;
                return;
            case 18:
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                this.state = concurrentHashMap;
                return;
            default:
                this.state = new AccessibilityNodeProviderBridge(this);
                return;
        }
    }

    /**
     * Leaves state null, so methods that dereference state throw NullPointerException.
     * startAuthentication instead logs and returns, because it checks for null first.
     */
    public MultiRoleHolder() {
    }

    /**
     * State must be the HostFragmentManager stored by the three-argument constructor. Every early exit
     * only logs and returns, so callers get no error back from here.
     */
    public void startAuthentication(PromptInfoBuilder promptInfoBuilder, CryptoSource cryptoSource) {
        HostFragmentManager fragmentHost = (HostFragmentManager) this.state;
        if (fragmentHost == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        // Once the host's state is saved, no fragment is added or shown, and the call only logs.
        if (fragmentHost.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // The fragment is looked up by the same tag it is added under, so repeated calls reuse one
        // BiometricFragment and its view model.
        BiometricFragment biometricFragment = (BiometricFragment) fragmentHost.findFragmentByTag("androidx.biometric.BiometricFragment");
        if (biometricFragment == null) {
            biometricFragment = new BiometricFragment();
            FragmentTransaction fragmentTransaction = new FragmentTransaction(fragmentHost);
            // After adding under the tag, the host is told to run pending actions at once, before
            // the fragment's context is read below.
            fragmentTransaction.addFragment(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
            fragmentTransaction.commitInternal(true, true);
            fragmentHost.execPendingActions(true);
            fragmentHost.completeExecute();
        }
        Context hostContext = biometricFragment.getHostContext();
        // The host context is preferred and the fragment's own context is the fallback. Launching
        // stops only when both are null.
        if ((hostContext == null ? biometricFragment.getContext() : hostContext) == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client context was null.");
            return;
        }
        BiometricViewModel launchViewModel = biometricFragment.getViewModel();
        if (launchViewModel == null) {
            Log.e("BiometricFragment", "Not launching prompt. View model was null.");
            return;
        }
        // Prompt info and crypto are stored on the view model, and the rest of the method reads
        // them back from there rather than from the parameters.
        launchViewModel.promptInfo = promptInfoBuilder;
        launchViewModel.cryptoSource = cryptoSource;
        biometricFragment.getViewModel();
        biometricFragment.getViewModel();
        BiometricViewModel showViewModel = biometricFragment.getViewModel();
        // promptShowing blocks a second prompt while one is up. It is set to true just below,
        // before the builder is made.
        if (showViewModel == null || showViewModel.promptShowing) {
            return;
        }
        if (biometricFragment.getContext() == null) {
            Log.w("BiometricFragment", "Not showing biometric prompt. Context is null.");
            return;
        }
        showViewModel.promptShowing = true;
        showViewModel.awaitingResult = true;
        biometricFragment.preparePrompt();
        BiometricPrompt.Builder builder = BiometricPromptBuilderFactory.createBuilder(biometricFragment.requireContext().getApplicationContext());
        BiometricViewModel builderViewModel = biometricFragment.getViewModel();
        if (builderViewModel == null) {
            Log.e("BiometricFragment", "Not showing biometric prompt. View model was null.");
            return;
        }
        PromptInfoBuilder promptInfoBuilder2 = builderViewModel.promptInfo;
        BiometricPrompt.CryptoObject cryptoObject = null;
        CharSequence title = promptInfoBuilder2 != null ? (CharSequence) promptInfoBuilder2.title : null;
        CharSequence subtitle = promptInfoBuilder2 != null ? (CharSequence) promptInfoBuilder2.subtitle : null;
        CharSequence description = promptInfoBuilder2 != null ? promptInfoBuilder2.description : null;
        if (title != null) {
            BiometricPromptBuilderFactory.setTitle(builder, title);
        }
        if (subtitle != null) {
            BiometricPromptBuilderFactory.setSubtitle(builder, subtitle);
        }
        if (description != null) {
            BiometricPromptBuilderFactory.setDescription(builder, description);
        }
        PromptInfoBuilder promptInfoBuilder3 = builderViewModel.promptInfo;
        CharSequence negativeButtonText;
        // A prompt info with no negative text gives an empty string, which TextUtils.isEmpty
        // treats like null, so no negative button is added in either case.
        if (promptInfoBuilder3 != null) {
            negativeButtonText = promptInfoBuilder3.negativeButtonText;
            if (negativeButtonText == null) {
                negativeButtonText = "";
            }
        } else {
            negativeButtonText = null;
        }
        if (!TextUtils.isEmpty(negativeButtonText)) {
            Executor executor = builderViewModel.executor;
            // When the view model has no executor, a new DefaultExecutor(1) is used. The negative
            // listener is created once and cached on the view model.
            if (executor == null) {
                executor = new DefaultExecutor(1);
            }
            if (builderViewModel.negativeButtonListener == null) {
                builderViewModel.negativeButtonListener = new ContextCallback(builderViewModel);
            }
            BiometricPromptBuilderFactory.setNegativeButton(builder, negativeButtonText, executor, builderViewModel.negativeButtonListener);
        }
        PromptInfoBuilder promptInfoBuilder4 = builderViewModel.promptInfo;
        // Confirmation is required when there is no prompt info at all.
        AllowedAuthenticatorsSetter.setConfirmationRequired(builder, promptInfoBuilder4 == null || promptInfoBuilder4.confirmationRequired);
        PromptInfoBuilder promptInfoBuilder5 = builderViewModel.promptInfo;
        int authenticators;
        if (promptInfoBuilder5 != null) {
            CryptoSource currentCrypto = builderViewModel.cryptoSource;
            authenticators = promptInfoBuilder5.allowedAuthenticators;
            // Zero means unset. With a crypto source the value becomes BIOMETRIC_STRONG, and
            // without one it becomes BIOMETRIC_WEAK. For example, allowedAuthenticators 0 and a
            // Cipher in cryptoSource gives BIOMETRIC_STRONG.
            if (authenticators == 0) {
                authenticators = currentCrypto != null ? BiometricManager.Authenticators.BIOMETRIC_STRONG : BiometricManager.Authenticators.BIOMETRIC_WEAK;
            }
        } else {
            authenticators = 0;
        }
        DeviceCredentialSetter.setAllowedAuthenticators(builder, authenticators);
        BiometricPrompt biometricPrompt = BiometricPromptBuilderFactory.build(builder);
        Context fragmentContext = biometricFragment.getContext();
        BiometricViewModel authViewModel = biometricFragment.getViewModel();
        if (authViewModel == null) {
            Log.e("BiometricFragment", "Not authenticating with biometric prompt. View model was null.");
            return;
        }
        CryptoSource authCrypto = authViewModel.cryptoSource;
        // Only the first non-null of cipher, signature, mac and identity credential is wrapped,
        // checked in that order. With none, cryptoObject stays null and the plain authenticate
        // path is taken.
        if (authCrypto != null) {
            Cipher cipher = (Cipher) authCrypto.cipher;
            if (cipher != null) {
                cryptoObject = CryptoObjectFactory.fromCipher(cipher);
            } else {
                Signature signature = (Signature) authCrypto.signature;
                if (signature != null) {
                    cryptoObject = CryptoObjectFactory.fromSignature(signature);
                } else {
                    Mac mac = (Mac) authCrypto.mac;
                    if (mac != null) {
                        cryptoObject = CryptoObjectFactory.fromMac(mac);
                    } else {
                        IdentityCredential identityCredential = (IdentityCredential) authCrypto.identityCredential;
                        if (identityCredential != null) {
                            cryptoObject = CredentialCryptoFactory.fromIdentityCredential(identityCredential);
                        }
                    }
                }
            }
        }
        // The cancellation signal and authentication callback are created lazily and cached in
        // ProviderSlots on the view model, so later calls reuse the same objects.
        if (authViewModel.cancellationHandle == null) {
            authViewModel.cancellationHandle = new ProviderSlot(22, false);
        }
        ProviderSlot cacheHandle = authViewModel.cancellationHandle;
        if (((CancellationSignal) cacheHandle.value) == null) {
            cacheHandle.value = CancellationSignalFactory.create();
        }
        CancellationSignal cancellationSignal = (CancellationSignal) cacheHandle.value;
        DefaultExecutor defaultExecutor = new DefaultExecutor(0);
        if (authViewModel.authCallbackHandle == null) {
            authViewModel.authCallbackHandle = new ProviderSlot(15, new AuthCallbackFactory(authViewModel));
        }
        ProviderSlot cacheHandle2 = authViewModel.authCallbackHandle;
        if (((BiometricPrompt.AuthenticationCallback) cacheHandle2.value) == null) {
            cacheHandle2.value = AuthCallbackBuilder.build((AuthCallbackFactory) cacheHandle2.source);
        }
        BiometricPrompt.AuthenticationCallback authenticationCallback = (BiometricPrompt.AuthenticationCallback) cacheHandle2.value;
        // A NullPointerException while authenticating is reported through the fragment as error
        // code 1. The message is the default error string, or an empty string when there is no
        // context.
        try {
            if (cryptoObject == null) {
                BiometricPromptBuilderFactory.authenticate(biometricPrompt, cancellationSignal, defaultExecutor, authenticationCallback);
            } else {
                BiometricPromptBuilderFactory.authenticateWithCrypto(biometricPrompt, cryptoObject, cancellationSignal, defaultExecutor, authenticationCallback);
            }
        } catch (NullPointerException e) {
            Log.e("BiometricFragment", "Got NPE while authenticating with biometric prompt.", e);
            biometricFragment.sendError(1, fragmentContext != null ? fragmentContext.getString(R.string.default_error_msg) : "");
        }
    }

    /**
     * Returns null unless the context is a StoreOwner. The owner's default factory and extras are
     * used when it is a DefaultsOwner. Otherwise a shared NewInstanceFactory and empty extras are
     * used. The result comes from the owner's view model store, so callers with the same owner get
     * the view model kept there.
     */
    public static BiometricViewModel obtainViewModel(Context context) {
        ViewModelFactory viewModelFactory;
        CreationExtras creationExtras;
        if (!(context instanceof StoreOwner)) {
            return null;
        }
        StoreOwner storeOwner = (StoreOwner) context;
        storeOwner.getClass();
        ModelStore viewModelStore = storeOwner.getModelStore();
        if (storeOwner instanceof DefaultsOwner) {
            viewModelFactory = ((DefaultsOwner) storeOwner).getDefaultFactory();
        } else {
            if (NewInstanceFactory.instance == null) {
                NewInstanceFactory.instance = new NewInstanceFactory();
            }
            viewModelFactory = NewInstanceFactory.instance;
            viewModelFactory.getClass();
        }
        if (storeOwner instanceof DefaultsOwner) {
            creationExtras = ((DefaultsOwner) storeOwner).getDefaultExtras();
        } else {
            creationExtras = EmptyExtras.INSTANCE;
        }
        return (BiometricViewModel) new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras).get(BiometricViewModel.class);
    }

    /**
     * Copies the given, middle and family names, prefix, suffix and the three phonetic names into
     * a ContactNameData in that order. A null record throws at getClass.
     */
    public static ContactNameData toNameData(CreateContactRecord record) {
        record.getClass();
        return new ContactNameData(record.getGivenName(), record.getMiddleName(), record.getFamilyName(), record.getPrefix(),
                record.getSuffix(), record.getPhoneticGivenName(), record.getPhoneticMiddleName(),
                record.getPhoneticFamilyName());
    }

    /**
     * Returns null for every input.
     */
    @Override
    public Object resolveValue(ValueParameterNode valueSource, Object obj) {
        return null;
    }

    /**
     * State must be a PromptInitializer array. Every entry whose class equals cls builds a new
     * StateHandles, and the last one built is returned whatever type cls is; with two matches, two
     * are built and the second is returned. With no match, Logger2.fail gets the class name and
     * null is returned.
     */
    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        StateHandles initializer = null;
        for (PromptInitializer promptInitializer : (PromptInitializer[]) this.state) {
            if (promptInitializer.clazz.equals(cls)) {
                initializer = new StateHandles();
            }
        }
        if (initializer != null) {
            return initializer;
        }
        Logger2.fail("No initializer set for given class " + cls.getName());
        return null;
    }

    @Override
    public Intent createIntent(Context hostActivity, Serializable serializable) {
        Intent intent;
        PickerRequest pickerRequest = (PickerRequest) serializable;
        pickerRequest.getClass();
        List list = pickerRequest.mimeTypes;
        if (pickerRequest.mode == PickerMode.FILE) {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            String str = (String) CollectionsKt.firstOrNull(list);
            if (str == null) {
                str = "*/*";
            }
            intent.setType(str);
            if (list.size() > 1) {
                intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) ((Collection) list).toArray(new String[0]));
            }
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", pickerRequest.allowMultiple);
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        }
        intent.putExtra("android.provider.extra.INITIAL_URI", pickerRequest.initialUri);
        return intent;
    }

    /**
     * State must be a TemplateSourceImpl, and it is returned as is.
     */
    @Override
    public TemplateSource build() {
        return (TemplateSourceImpl) this.state;
    }

    /**
     * Index 0 throws NullPointerException through throw null. Any other index returns this holder
     * unchanged.
     */
    @Override
    public ChainBuilder requireIndex(int i) {
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public ChainBuilder reset() {
        return this;
    }

    @Override
    public ChainBuilder snapshot() {
        return this;
    }

    /**
     * State must be a PackageFragmentProvider. Only DeserializedPackageFragment entries are asked,
     * in collection order, and the first non-null class data is returned. The result is null when
     * none answers.
     */
    @Override
    public ClassDataRecord findHandler(ClassId classId) {
        classId.getClass();
        PackageFragmentProvider fragmentProvider = (PackageFragmentProvider) this.state;
        PackageViewKey packageViewKey = classId.packageFqName;
        packageViewKey.getClass();
        // collectPackages fills this list with every registration for the class's package, and the
        // loop below filters it.
        ArrayList fragments = new ArrayList();
        fragmentProvider.collectPackages(packageViewKey, fragments);
        for (RegistrationKey fragment : (ArrayList<RegistrationKey>) fragments) {
            if (fragment instanceof DeserializedPackageFragment) {
                ClassDataRecord classData = ((DeserializedPackageFragment) fragment).classFinder.findHandler(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for every input.
     */
    @Override
    public Object transformValue(SpanSource spanSource, Object obj) {
        return null;
    }

    /**
     * State must be a ConverterConfig. Each call wraps the given source in a new ConverterSource
     * with 0 as its int argument.
     */
    @Override
    public ModelBinderResult createConverter(ConverterSource converterSource) {
        return new ConverterSource(converterSource, 0, (ConverterConfig) this.state);
    }

    @Override
    public ChainBuilder emptyOwner() {
        return this;
    }

    /**
     * State must be an ExpoModule. A result code of 0 or a null intent yields EmptyResult.
     * Otherwise one path is returned per URI.
     */
    @Override
    public Object parseResult(Serializable serializable, int resultCode, Intent intent) {
        ExpoModule module = (ExpoModule) this.state;
        PickerMode mode = ((PickerRequest) serializable).mode;
        if (resultCode != Activity.RESULT_CANCELED && intent != null) {
            // Only the read and write grant bits of the result intent are kept, and those are what
            // gets persisted. For example, flags with only read granted gives 1,
            // FLAG_GRANT_READ_URI_PERMISSION.
            int grantFlags = intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            ClipData clipData = intent.getClipData();
            // Without ClipData, a single result is read from getData. With ClipData, each item's
            // URI is used and getData is ignored.
            if (clipData == null) {
                Uri data = intent.getData();
                if (data != null) {
                    Context context = module.getAppContext().contextHolder.reactContext();
                    // If the app context is gone, Logger2.fail is called and null is returned
                    // instead of a result.
                    if (context == null) {
                        Logger2.fail("React Application Context is null");
                        return null;
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    contentResolver.getClass();
                    contentResolver.takePersistableUriPermission(data, grantFlags);
                }
                // Ordinal 0 maps to a file and 1 to a directory, and any other ordinal goes to
                // Assertions.unreachable. A null data still gives one path built on Uri.EMPTY.
                int ordinal = mode.ordinal();
                FileSystemPath path;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Assertions.unreachable();
                        return null;
                    }
                    path = new FileSystemDirectory(data != null ? data : Uri.EMPTY, 0);
                } else {
                    path = new FileSystemFile(data != null ? data : Uri.EMPTY, 0);
                }
                return new SuccessResult(CollectionsKt.listOf(path));
            }
            ArrayList arrayList = new ArrayList();
            ClipData clipData2 = intent.getClipData();
            clipData2.getClass();
            int itemCount = clipData2.getItemCount();
            // Items without a URI are skipped, so the list can be shorter than the item count, or
            // even empty.
            for (int index = 0; index < itemCount; index++) {
                ClipData clipData3 = intent.getClipData();
                clipData3.getClass();
                Uri uri = clipData3.getItemAt(index).getUri();
                if (uri != null) {
                    Context context2 = module.getAppContext().contextHolder.reactContext();
                    if (context2 == null) {
                        Logger2.fail("React Application Context is null");
                        return null;
                    }
                    ContentResolver contentResolver2 = context2.getContentResolver();
                    contentResolver2.getClass();
                    contentResolver2.takePersistableUriPermission(uri, grantFlags);
                    int ordinal = mode.ordinal();
                    FileSystemPath path;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Assertions.unreachable();
                            return null;
                        }
                        path = new FileSystemDirectory(uri, 0);
                    } else {
                        path = new FileSystemFile(uri, 0);
                    }
                    arrayList.add(path);
                }
            }
            return new SuccessResult(arrayList);
        }
        return EmptyResult.INSTANCE;
    }

    @Override
    public ChainBuilder withContext(DeclarationSource declarationSource) {
        declarationSource.getClass();
        return this;
    }

    /**
     * Nested classes are resolved by first resolving the declaring class, then looking up this
     * name in its scope. Top-level classes go through the first fragment that the
     * JavaPackageFragmentProvider state has for the class's package. Null is returned when any
     * step finds nothing.
     */
    public ClassScopeDescriptor resolveOwner(ClassJavaClassifier javaClass) {
        ModuleEntry moduleEntry;
        javaClass.getClass();
        PackageViewKey packageKey = javaClass.getPackageKey();
        Class<?> declaringClass = javaClass.klass.getDeclaringClass();
        ClassJavaClassifier outerClass = declaringClass != null ? new ClassJavaClassifier(declaringClass) : null;
        if (outerClass != null) {
            // The recursion walks outward until a top-level class is reached. Each level then
            // looks up the inner name in its owner's scope with FROM_JAVA_LOADER.
            ClassScopeDescriptor outerOwner = resolveOwner(outerClass);
            ClassifierScope scope = outerOwner != null ? outerOwner.getScope() : null;
            ScopeOwner classifier = scope != null ? scope.getClassifier(javaClass.getName(), ScopeMode.FROM_JAVA_LOADER) : null;
            if (classifier instanceof ClassScopeDescriptor) {
                return (ClassScopeDescriptor) classifier;
            }
            return null;
        }
        // find is called with the parent of the package key. Its result, wrapped in a one-item
        // list, becomes the module entry, and a null result ends in null.
        if (packageKey == null || (moduleEntry = (ModuleEntry) CollectionsKt.firstOrNull(CollectionsKt.listOf(((JavaPackageFragmentProvider) this.state).find(packageKey.getParent())))) == null) {
            return null;
        }
        ModuleClassResolver classResolver = moduleEntry.module.classResolver;
        classResolver.getClass();
        return classResolver.resolveClass(javaClass.getName(), javaClass);
    }

    @Override
    public ChainBuilder withList(List list) {
        return this;
    }

    @Override
    public ChainBuilder asFlat() {
        return this;
    }

    @Override
    public ChainBuilder asRoot() {
        return this;
    }

    @Override
    public ChainBuilder withLabel(LabelMatcher matcher) {
        matcher.getClass();
        return this;
    }

    @Override
    public ChainBuilder withUrl(UrlSourceEntry urlSource) {
        urlSource.getClass();
        return this;
    }

    @Override
    public ChainBuilder withSpan(SpanSource spanSource) {
        return this;
    }

    /**
     * Always reports the action as not performed.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public ChainBuilder withType(TypeSource typeSource) {
        typeSource.getClass();
        return this;
    }

    @Override
    public ChainBuilder asEmpty() {
        return this;
    }

    /**
     * Ignores the bitmap.
     */
    public void setPreview(Bitmap bitmap) {
    }

    @Override
    public ChainBuilder withSource(OriginRef sourceRef) {
        sourceRef.getClass();
        return this;
    }

    @Override
    public ChainBuilder asEnd() {
        return this;
    }

    @Override
    public Object visitScope(ScopeOwner scopeOwner, Object obj) {
        return null;
    }

    @Override
    public Object visitRange(RangeSource rangeSource, Object obj) {
        return null;
    }

    @Override
    public Object visitLiteral(LiteralSource literalSource, Object obj) {
        return null;
    }

    @Override
    public Object visitDescriptor(DescriptorSource descriptorSource, Object obj) {
        return null;
    }

    @Override
    public Object visitCall(CallSource callSource, Object obj) {
        return null;
    }

    @Override
    public Object visitType(TypeDeclarationNode typeDeclaration, Object obj) {
        return null;
    }

    /**
     * obj must be a Unit. visitWith, visitLoop and visitNode route here too, each building a
     * TemplateFactory over the PropertyOwner state.
     */
    @Override
    public Object visitTemplate(TemplateSource templateSource, Object obj) {
        ((Unit) obj).getClass();
        return new TemplateFactory((PropertyOwner) this.state, templateSource);
    }

    @Override
    public ChainBuilder withEndLabel(EndLabel label) {
        return this;
    }

    /**
     * getClass makes a null array throw at construction.
     */
    public MultiRoleHolder(String[] strings) {
        strings.getClass();
        this.state = strings;
    }

    /**
     * Stores any object. The caller picks the role by passing the state type the intended methods
     * cast to.
     */
    public MultiRoleHolder(Object obj) {
        this.state = obj;
    }

    /**
     * onBegin, onEnd and onDispose each only cast obj and check that state is a non-null
     * CacheOwner. Nothing else is done with the handle.
     */
    @Override
    public void onBegin(Object obj) {
        CacheHandle cacheKey = (CacheHandle) obj;
        ((CacheOwner) this.state).getClass();
    }

    @Override
    public void onEnd(Object obj) {
        CacheHandle cacheKey = (CacheHandle) obj;
        ((CacheOwner) this.state).getClass();
    }

    @Override
    public void onDispose(Object obj) {
        CacheHandle cacheKey = (CacheHandle) obj;
        ((CacheOwner) this.state).getClass();
    }

    /**
     * Executor and callback go onto the view model only when the activity is a StoreOwner, since
     * obtainViewModel returns null otherwise. The fragment manager is kept as state for
     * startAuthentication.
     */
    public MultiRoleHolder(AuthExecutorContext hostActivity, Executor executor, PromptAuthCallback callback) {
        // A null executor goes to Logger2.fail and then throw null, so construction ends in an
        // exception.
        if (executor == null) {
            Logger2.fail("Executor must not be null.");
            throw null;
        }
        HostFragmentManager fragmentHost = hostActivity.getFragmentHost();
        BiometricViewModel promptViewModel = obtainViewModel(hostActivity);
        this.state = fragmentHost;
        if (promptViewModel != null) {
            promptViewModel.executor = executor;
            promptViewModel.callback = callback;
        }
    }

    /**
     * State must be a HashMap of cached Readers, and a miss returns null. On a hit, a valid reader
     * is returned through cloneOrNull. An invalid one is removed, logged with identity hashes, and
     * null is returned.
     */
    public synchronized Reader acquireCached(UriSource uriSource) {
        Reader reader = (Reader) ((HashMap) this.state).get(uriSource);
        if (reader == null) {
            return reader;
        }
        // The reader is locked as well as this holder, so the validity check and the clone happen
        // together.
        synchronized (reader) {
            if (Reader.isValid(reader)) {
                return Reader.cloneOrNull(reader);
            }
            ((HashMap) this.state).remove(uriSource);
            Object[] objArr = {Integer.valueOf(System.identityHashCode(reader)), uriSource.uri, Integer.valueOf(System.identityHashCode(uriSource))};
            ReactLogger.warn(MultiRoleHolder.class, "Found closed reference %d for key %s (%d)", objArr);
            return null;
        }
    }

    public synchronized void logCount() {
        ReactLogger.verbose("Count = %d", Integer.valueOf(((HashMap) this.state).size()), MultiRoleHolder.class);
    }

    public synchronized void replaceEntry(CacheHandle cacheKey, Reader reader) {
        cacheKey.getClass();
        reader.getClass();
        // The new reader must be valid. When no entry exists for cacheKey, the method returns
        // without closing anything.
        Preconditions.checkArgument(Reader.isValid(reader));
        Reader cachedReader = (Reader) ((HashMap) this.state).get(cacheKey);
        if (cachedReader == null) {
            return;
        }
        // Both buffers are cloned so they can be compared and closed apart from the readers.
        CloseableReference cachedBuffer = CloseableReference.cloneOrNull(cachedReader.value);
        CloseableReference newBuffer = CloseableReference.cloneOrNull(reader.value);
        // The cached entry is only dropped when both references share the same underlying buffer.
        if (cachedBuffer != null && newBuffer != null) {
            boolean sameBuffer;
            try {
                sameBuffer = cachedBuffer.get() == newBuffer.get();
                if (sameBuffer) {
                    ((HashMap) this.state).remove(cacheKey);
                }
            } catch (Throwable th2) {
                // If the comparison throws, both clones and the cached reader are closed before
                // the throwable is rethrown.
                newBuffer.close();
                cachedBuffer.close();
                cachedReader.close();
                throw th2;
            }
            // Same buffer: the entry is removed, both clones and the cached reader are closed, and
            // the new count is logged.
            if (sameBuffer) {
                newBuffer.close();
                cachedBuffer.close();
                cachedReader.close();
                logCount();
                return;
            }
        }
        // This covers different buffers or a null clone. The entry stays in the map, the clones,
        // either of which may be null here, go to closeSafely, and the cached reader is closed.
        CloseableReference.closeSafely(newBuffer);
        CloseableReference.closeSafely(cachedBuffer);
        cachedReader.close();
    }

    /**
     * Removal happens under the lock. invalidate and close run outside it, and close runs even if
     * invalidate throws.
     */
    public void releaseEntry(CacheHandle cacheKey) {
        cacheKey.getClass();
        Reader reader;
        synchronized (this) {
            reader = (Reader) ((HashMap) this.state).remove(cacheKey);
        }
        if (reader == null) {
            return;
        }
        try {
            reader.invalidate();
        } finally {
            reader.close();
        }
    }

    public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFocus(int focusType) {
        return null;
    }

    /**
     * The values are copied and the map is cleared under the lock. Each reader is then closed
     * outside it, and null values are skipped.
     */
    public void closeAll() {
        ArrayList arrayList;
        int i = 0;
        synchronized (this) {
            arrayList = new ArrayList(((HashMap) this.state).values());
            ((HashMap) this.state).clear();
        }
        while (i < arrayList.size()) {
            Reader reader = (Reader) arrayList.get(i);
            if (reader != null) {
                reader.close();
            }
            i++;
        }
    }

    /**
     * State must be a TypefaceHolder. refresh(false) runs only when updateTypeface reports a
     * change.
     */
    @Override
    public void onTypefaceChanged(Typeface typeface) {
        TypefaceHolder typefaceHolder = (TypefaceHolder) this.state;
        if (typefaceHolder.updateTypeface(typeface)) {
            typefaceHolder.refresh(false);
        }
    }

    /**
     * The call is forwarded to the listener held in the ActionMenuView's field B, when it is
     * non-null.
     */
    @Override
    public void onMenuChanged(Menu menu) {
        MenuActionListener menuActionListener = ((ActionMenuView) this.state).B;
        if (menuActionListener != null) {
            menuActionListener.onMenuChanged(menu);
        }
    }

    /**
     * Walks the toolbar's presenter entries, a copy-on-write list, so the iteration sees a
     * snapshot. The first entry whose provider handlesClick() claims the click. If none does, the
     * toolbar's O listener decides, and without it the click is unhandled. The result is also
     * false when the ActionMenuView has no G holder.
     */
    @Override
    public boolean onMenuItemClicked(Menu menu, MenuItem menuItem) {
        ActionMenuHolder actionMenuHolder = ((ActionMenuView) this.state).G;
        if (actionMenuHolder != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarOwner) actionMenuHolder).toolbar;
            boolean handled = false;
            Iterator it = ((CopyOnWriteArrayList) toolbar.M.i).iterator();
            while (true) {
                if (!it.hasNext()) {
                    MenuItem.OnMenuItemClickListener itemClickListener = toolbar.O;
                    if (itemClickListener != null) {
                        handled = itemClickListener.onMenuItemClick(menuItem);
                        break;
                    }
                    break;
                } else if (((MenuPresenterEntry) it.next()).provider.handlesClick()) {
                    handled = true;
                    break;
                }
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses views that canCapture rejects or whose view state is 2. Otherwise it captures the
     * view and returns true.
     */
    @Override
    public boolean tryAccept(View view) {
        DragHelper dragHelper = (DragHelper) this.state;
        if (!DragHelper.canCapture(view) || dragHelper.getViewState(view) == 2) {
            return false;
        }
        dragHelper.captureView(view);
        return true;
    }

    /**
     * Drops the pending callbacks posted with this menu as token, which is how scheduleEntry posts
     * them.
     */
    @Override
    public void onMenuItemCancel(Menu menu, MenuItem menuItem) {
        ((ReactHandlerHolder) this.state).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * All pending callbacks are cleared first (null token). The matching entry's successor is
     * posted 200 ms ahead, or null when the match is last. For example, with entries [A, B, C],
     * B's menu posts with C and C's menu posts with null. No match posts nothing.
     */
    @Override
    public void scheduleEntry(Menu menu, MenuItem menuItem) {
        ReactHandlerHolder reactHandlerManager = (ReactHandlerHolder) this.state;
        reactHandlerManager.handler.removeCallbacksAndMessages(null);

        ArrayList arrayList = reactHandlerManager.entries;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((EntryNode) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }

        if (i == -1) {
            return;
        }
        int nextIndex = i + 1;
        EntryNode entryNode = nextIndex < arrayList.size() ? (EntryNode) arrayList.get(nextIndex) : null;
        // The menu is used as the token so that onMenuItemCancel can remove this post.
        reactHandlerManager.handler.postAtTime(new ScheduledEntry(this, entryNode, menuItem, menu), menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Status code 0 counts as success and calls client.l with null and client.w. Any other code
     * goes to the listener of client.o, when that is set.
     */
    @Override
    public void onResult(ConnectionResult connectionResult) {
        boolean succeeded = connectionResult.statusCode == 0;
        BaseGmsClient client = (BaseGmsClient) this.state;
        if (succeeded) {
            client.l(null, client.w);
        } else {
            ConnectionCallbacks callbacks = client.o;
            if (callbacks != null) {
                ((ConnectionListener) callbacks.listener).onConnectionFailed(connectionResult);
            }
        }
    }

    /**
     * Delegates to the ReentrantLock in state. Each lock() needs a matching unlock() from the same
     * thread, or unlock throws.
     */
    @Override
    public void unlock() {
        ((ReentrantLock) this.state).unlock();
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.state).lock();
    }

    @Override
    public Object visitWith(ConstructorSource constructorSource, Object obj) {
        return visitTemplate(constructorSource, obj);
    }

    @Override
    public Object visitLoop(LoopSource loopSource, Object obj) {
        return visitTemplate(loopSource, obj);
    }

    @Override
    public Object visitNode(AccessorSource accessorSource, Object obj) {
        return visitTemplate(accessorSource, obj);
    }

    /**
     * Mutable properties get PropertyFactory0 to 2 and read-only ones get 3 to 5, by receiver
     * count. For example, a read-only property with both dispatch and extension receivers gives
     * size 2 and PropertyFactory5.
     */
    @Override
    public Object visitProperty(PropertySource propertySource, Object obj) {
        Unit unit = (Unit) obj;
        PropertyOwner propertyOwner = (PropertyOwner) this.state;
        propertySource.getClass();
        unit.getClass();
        // The number of receivers picks the property implementation.
        int size = (propertySource.dispatchReceiver != null ? 1 : 0) + (propertySource.extensionReceiver != null ? 1 : 0);
        if (propertySource.mutable) {
            if (size == 0) {
                return new PropertyFactory0(propertyOwner, propertySource);
            }
            if (size == 1) {
                return new PropertyFactory1(propertyOwner, propertySource);
            }
            if (size == 2) {
                return new PropertyFactory2(propertyOwner, propertySource);
            }
        } else {
            if (size == 0) {
                return new PropertyFactory3(propertyOwner, propertySource);
            }
            if (size == 1) {
                return new PropertyFactory4(propertyOwner, propertySource);
            }
            if (size == 2) {
                return new PropertyFactory5(propertyOwner, propertySource);
            }
        }
        Assertions.unsupported(propertySource, "Unsupported property: ");
        return null;
    }

}
