/*
 * Keeps the owner's provider stored as data on whichever model the view currently holds, moving it
 * when the model property changes.
 */
package app.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelChangeListener
  implements PropertyChangeListener
{
  private final ModelDataBinding owner;
  
  ModelChangeListener(ModelDataBinding owner)
  {
    this.owner = owner;
  }
  
  public void propertyChange(PropertyChangeEvent evt)
  {
    app.base.Model oldModel = (app.base.Model)evt.getOldValue();
    
    // Removes the entry from the old model only if it still holds this owner's provider, so a
    // provider set by someone else is left alone.
    if ((oldModel != null) && (oldModel.getData(ModelDataBinding.DATA_KEY) == ModelDataBinding.getProvider(owner))) {
      oldModel.removeData(ModelDataBinding.DATA_KEY);
    }
    
    // Installs the provider only when the new model has none, so an existing one is not replaced.
    if (ModelDataBinding.findProvider(owner.view.getModel()) == null) {
      owner.view.getModel().putData(ModelDataBinding.DATA_KEY, ModelDataBinding.getProvider(owner));
    }
  }
}
