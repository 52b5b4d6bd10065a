/*
 * Lists the menu actions as enum constants, each giving a fixed id through SectionState's getId.
 * The ids run from 1 to 12 in declaration order, one above each ordinal. Since each constant
 * returns its own literal, reordering the constants changes ordinal() but not getId().
 */
package menu;

import section.SectionState;

import runtime.ContextElement;

public enum MenuEvent implements SectionState {

    ESTADO_CUENTA(null) {
        @Override
        public int getId() {
            return 1;
        }
    },
    CARNE(null) {
        @Override
        public int getId() {
            return 2;
        }
    },
    ANTICIPO_SALDO(null) {
        @Override
        public int getId() {
            return 3;
        }
    },
    SOLICITUDES_ANTICIPO(null) {
        @Override
        public int getId() {
            return 4;
        }
    },
    COMPROBACION_SUPERVIVENCIA(null) {
        @Override
        public int getId() {
            return 5;
        }
    },
    HISTORIAL_LABORAL(null) {
        @Override
        public int getId() {
            return 6;
        }
    },
    PERFIL(null) {
        @Override
        public int getId() {
            return 7;
        }
    },
    CAMBIO_CONTRASENA(null) {
        @Override
        public int getId() {
            return 8;
        }
    },
    CERRAR_SESION(null) {
        @Override
        public int getId() {
            return 9;
        }
    },
    CAMBIO_DATOS_CONTACTO(null) {
        @Override
        public int getId() {
            return 10;
        }
    },
    CAMBIO_DATOS_NORMAL(null) {
        @Override
        public int getId() {
            return 11;
        }
    },
    CAMBIO_DATOS_ESPECIAL(null) {
        @Override
        public int getId() {
            return 12;
        }
    };

    /**
     * Every constant passes null, and the marker is not stored, so the constants carry no state
     * beyond their id.
     */
    MenuEvent(ContextElement marker) {}
}
