/*
 * Function node types that supply a CSS class for tree display and check which parent type a new
 * node may sit under. checkParentType throws FunctionTypeException with a type-specific key when
 * the rule fails, matching the parent's type case-insensitively against the enum names. BUTTON and
 * NO_EDIT fall back to an empty class, and NO_EDIT accepts any parent.
 */
package com.brilarix.dpap.module.authorization.shared.define;

import com.brilarix.dpap.common.shared.define.DpapCssConstants;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;
import com.brilarix.dpap.module.authorization.shared.exception.FunctionTypeException;

/**
 * 功能类型
 */
public enum FunctionType {
	
	@Deprecated
	SUBSYSTEM {
		@Override
		public String getCls(int functionLevel) {
			return DpapCssConstants.ye1_node_lvl1.clsName();
		}
		@Override
		public void checkParentType(FunctionEntity parent) throws FunctionTypeException {
			if (parent.getParentCode() != null) {
				throw new FunctionTypeException("dpap.authorization.FunctionTypeSubsystemException");
			}
		}
    },
    MODULE {
		@Override
		public String getCls(int functionLevel) {
			// Modules take their class by depth: level 2 gives lvl1, level 3 gives lvl2, and any
			// other level, such as 4, gives lvl3.
			if (functionLevel == 3) {
				return DpapCssConstants.ye1_node_lvl2.clsName();
			}
			if (functionLevel == 2) {
				return DpapCssConstants.ye1_node_lvl1.clsName();
			}
			return DpapCssConstants.ye1_node_lvl3.clsName();
		}

		@Override
		public void checkParentType(FunctionEntity parent) throws FunctionTypeException {
			// A module may sit under a subsystem or a module; under any other type, only a parent
			// with no parent code of its own is allowed.
			if (!SUBSYSTEM.name().equalsIgnoreCase(parent.getFunctionType())
					&& !MODULE.name().equalsIgnoreCase(parent.getFunctionType())) {
				if (parent.getParentCode() != null) {
					throw new FunctionTypeException("dpap.authorization.FunctionTypeModuleException");
				}
			}
		}
   },
   MENU {
		@Override
		public String getCls(int functionLevel) {
			return DpapCssConstants.ye1_node_lvl4.clsName();
		}

		@Override
		public void checkParentType(FunctionEntity parent) throws FunctionTypeException {
			if (!MODULE.name().equalsIgnoreCase(parent.getFunctionType())) {
				throw new FunctionTypeException("dpap.authorization.FunctionTypeMenuException");
			}
		}
  },
  BUTTON {
		@Override
		public void checkParentType(FunctionEntity parent) throws FunctionTypeException {
			if (!MENU.name().equalsIgnoreCase(parent.getFunctionType())) {
				throw new FunctionTypeException("dpap.authorization.FunctionTypeButtonException");
			}
		}
 },
NO_EDIT;
	
	public String getCls(int functionLevel) {
		return "";
	}
	
	public void checkParentType(FunctionEntity parent) throws FunctionTypeException {
		
	}
}
