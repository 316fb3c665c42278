/*
 * Selector modes that pair a number from mode() with the FunctionType names a selector includes,
 * from modules alone up to module, menu and button together. Every constant overrides mode(), so
 * none of them reaches the base value 1.
 */
package com.brilarix.dpap.module.authorization.shared.define;

public enum FunctionSelectorTypeMode {
	
	MENU_BUTTON(FunctionType.BUTTON.name(), FunctionType.MENU.name()) {
		@Override
		public int mode() {
			return 1;
		}
	},
	ALL(FunctionType.MODULE.name(), FunctionType.BUTTON.name(), FunctionType.MENU.name()) {
		@Override
		public int mode() {
			return 2;
		}
	},
	MENU(FunctionType.MENU.name()) {
		@Override
		public int mode() {
			return 3;
		}
	},
	NO_BUTTON(FunctionType.MODULE.name(), FunctionType.MENU.name()) {
		@Override
		public int mode() {
			return 4;
		}
	},
	MODULE(FunctionType.MODULE.name()) {
		@Override
		public int mode() {
			return 5;
		}
	};
	
	private FunctionSelectorTypeMode(String... names) {
		this.types = names;
	}
	
	private String[] types;
	
	public int mode() {
		return 1;
	}
	
	public String[] getTypes() {
		return this.types;
	}
}
