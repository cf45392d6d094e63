/*
 * Reports whether the registry's view-model scope factory option is exactly true; a missing or any
 * other value gives false.
 */
package app.viewmodel

import app.options.OptionRegistry

object ViewModelScopeCheck {
    fun hasViewModelScopeFactory(options: OptionRegistry): Boolean {
        return options.getOption(ViewModelOption.VIEWMODEL_SCOPE_FACTORY) == true
    }
}
