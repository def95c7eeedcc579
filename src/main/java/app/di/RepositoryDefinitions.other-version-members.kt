// Moved verbatim from RepositoryDefinitions.kt: the api.PaymentApi definition: api/PaymentApi.kt is another version's (BelteMex request types this tree lacks); its only consumer, BelteMexUseCase, is held by no file

import api.PaymentApi

    // This binds api.PaymentApi, a different type from the api2.PaymentApi registered in the
    // network module, so both bindings coexist without conflict.
    single<PaymentApi> {
        PaymentApi.PaymentApiImpl(
            belteMexApi = get<BelteMexApi>(),
            publicBelteMexApi =  get<PublicBelteMexApi>()
        )
    }
