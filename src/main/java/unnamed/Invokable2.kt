package unnamed

/** A compiled two-argument lambda (a suspend block's receiver and continuation): kotlin's Function2. */
interface Invokable2 : Function2<Any?, Any?, Any?>
