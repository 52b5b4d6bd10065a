/*
 * Resolves the FormViewModel for a fragment through ViewModelLookup, passing the fragment, the
 * given owner producer and the FormViewModel class reference, with null for the remaining lookup
 * arguments. NormalPersonalFragment wraps it in a lazy, so resolution waits until getViewModel is
 * first called.
 */
package afiliado.ui.form;

import androidx.fragment.app.Fragment;

import functions.Producer;
import lambdas.ArityLambda;
import lambdas.ClassReferences;
import qualifiers.ViewModelQualifier;
import viewmodels.ViewModelLookup;

public final class ViewModelResolver extends ArityLambda implements Producer {
      public final Fragment fragment;
      public final Producer owner;

      public ViewModelResolver(Fragment fragment, ViewModelQualifier qualifier, Producer state, Producer owner, Producer parameters) {
         super(0);
         this.fragment = fragment;
         this.owner = owner;
      }

      @Override
      public Object produce() {
         return ViewModelLookup.resolve(this.fragment, null, null, this.owner, ClassReferences.of(FormViewModel.class), null);
      }
   }
